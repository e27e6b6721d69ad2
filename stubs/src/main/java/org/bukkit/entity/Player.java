// Stand-in for a player on the server. All that the player receives while online is kept in seen
// and printed on the console with the player's name.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    /** Each thing received, as "kind: text", e.g. "title: Hi". */
    public final List<String> seen = new ArrayList<>();
    private final Location location;
    private final boolean playedBefore;
    private Inventory openInventory;

    public Player(String name, World world, boolean playedBefore) {
        super(name);
        this.location = new Location(world, 0, 64, 0);
        this.playedBefore = playedBefore;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    /** A player who has left receives nothing more. */
    public void show(String what, String text) {
        if (!isOnline()) {
            return;
        }
        seen.add(what + ": " + text);
        Bukkit.getServer().print("[" + getName() + "] " + what + ": " + text);
    }

    @Override
    public void sendMessage(String message) {
        show("chat", message);
    }

    /** The UUID that an offline-mode server gives this name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
    }

    /** The player is on this machine; nothing is sent anywhere. */
    public InetSocketAddress getAddress() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Health, max health and food are fixed at 20 here; a real player's change.
     */
    public double getHealth() {
        return 20;
    }

    public double getMaxHealth() {
        return 20;
    }

    public int getFoodLevel() {
        return 20;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        show("inventory", inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                show("slot " + slot, item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
        show("inventory", "closed");
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }
}
