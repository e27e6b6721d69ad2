// Stand-in for the server's listener type: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
