// Stand-in for the server's handler priorities, in the order that handlers are called.
package org.bukkit.event;

public enum EventPriority {
    /**
     * Lacks LOWEST, MONITOR.
     */
    LOW, NORMAL, HIGH, HIGHEST
}
