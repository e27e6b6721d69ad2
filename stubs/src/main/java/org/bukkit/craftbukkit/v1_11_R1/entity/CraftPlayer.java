// Stand-in for the server's own player class, whose handle carries the player's connection.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

    private final EntityPlayer handle = new EntityPlayer(this);

    public CraftPlayer(String name, World world, boolean playedBefore) {
        super(name, world, playedBefore);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
