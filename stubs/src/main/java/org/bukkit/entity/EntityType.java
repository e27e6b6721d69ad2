// Stand-in for the server's entity types: the firework, the one the plugin spawns.
package org.bukkit.entity;

public enum EntityType {
    FIREWORK
}
