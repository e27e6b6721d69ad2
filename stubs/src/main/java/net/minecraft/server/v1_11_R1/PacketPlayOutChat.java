// Stand-in for the server's chat packet; position 2 is the action bar above the hotbar.
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class PacketPlayOutChat extends Packet {

    private final IChatBaseComponent a;
    private final byte b;

    public PacketPlayOutChat(IChatBaseComponent a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    void show(Player player) {
        player.show(b == 2 ? "action bar" : "chat", a.text);
    }
}
