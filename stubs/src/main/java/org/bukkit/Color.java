// Stand-in for the server's firework colours.
package org.bukkit;

public enum Color {
    AQUA, BLUE, GRAY, OLIVE
}
