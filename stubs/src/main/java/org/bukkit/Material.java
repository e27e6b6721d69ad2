// Stand-in for the server's item materials: those that the plugin's menus use.
package org.bukkit;

public enum Material {
    AIR, ANVIL, APPLE, ARROW, BARRIER, BOOK, EMPTY_MAP, FIREWORK, FLINT, FLINT_AND_STEEL, GOLDEN_APPLE, MAP, PAPER,
    REDSTONE, SIGN, STICK, STONE_BUTTON, TOTEM, WOOD_BUTTON
}
