// Stand-in for the server's tab list packet. Like the server's, it takes only the header; the
// footer is its private field b.
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class PacketPlayOutPlayerListHeaderFooter extends Packet {

    private final IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
        this.a = a;
    }

    @Override
    void show(Player player) {
        player.show("tab header", a.text);
        player.show("tab footer", b == null ? "" : b.text);
    }
}
