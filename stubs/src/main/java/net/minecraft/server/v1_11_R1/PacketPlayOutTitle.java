// Stand-in for the server's title packet: a title or a subtitle with its fade-in, stay and fade-out ticks.
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class PacketPlayOutTitle extends Packet {

    public enum EnumTitleAction {
        TITLE, SUBTITLE
    }

    private final EnumTitleAction a;
    private final IChatBaseComponent b;

    /**
     * Fade and stay ticks are ignored here.
     */
    public PacketPlayOutTitle(EnumTitleAction a, IChatBaseComponent b, int fadeIn, int stay, int fadeOut) {
        this.a = a;
        this.b = b;
    }

    @Override
    void show(Player player) {
        player.show(a == EnumTitleAction.TITLE ? "title" : "subtitle", b.text);
    }
}
