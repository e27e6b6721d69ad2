// Stand-in for a packet that the server sends to a player's client: it shows what the client shows.
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public abstract class Packet {

    abstract void show(Player player);
}
