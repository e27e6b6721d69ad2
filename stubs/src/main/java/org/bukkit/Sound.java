// Stand-in for the server's sounds.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_PLING
}
