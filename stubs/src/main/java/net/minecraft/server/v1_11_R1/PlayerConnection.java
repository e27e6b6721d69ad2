// Stand-in for a player's connection on the server: each packet is kept, and the player is shown
// what it carries.
package net.minecraft.server.v1_11_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerConnection {

    public final List<Packet> sent = new ArrayList<>();
    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        sent.add(packet);
        packet.show(player);
    }
}
