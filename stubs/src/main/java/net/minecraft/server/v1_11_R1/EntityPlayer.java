// Stand-in for the server's own player entity: the handle that holds the player's connection.
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class EntityPlayer {

    public final PlayerConnection playerConnection;

    public EntityPlayer(Player player) {
        this.playerConnection = new PlayerConnection(player);
    }
}
