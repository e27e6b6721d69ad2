// Stand-in for a world on the server. Every player stands at its spawn, so each sees and hears all
// that happens there.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Spawns a firework, the one entity the plugin spawns; it is shown once its meta is set. */
    public Firework spawnEntity(Location location, EntityType type) {
        // Any type gives a firework here.
        return new Firework(location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound", sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }

    public void show(String what, String text) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getWorld() == this) {
                p.show(what, text);
            }
        }
    }
}
