/*
 * Builds the one-row settings inventory that lists the setting categories and opens it for a
 * player. openGUI creates a nine-slot inventory with no holder, fills slots 0 to 4 and slot 8 from
 * the static item factories below, and leaves slots 5 to 7 empty. Each factory builds a new
 * ItemStack on every call, so no item is shared between openings. None of these items read the
 * config: they differ only in material, display name and lore.
 */
package me.WelsaNex.JaL.GUI;

import java.util.ArrayList;
import java.util.List;

import me.WelsaNex.JaL.Hlavni;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnableGUI {

    /**
     * Stores the given instance in the static Hlavni.plugin field, which the other GUI classes
     * also read. A later construction of this class or of HlavniMenu replaces the stored instance.
     */
    public EnableGUI(Hlavni plugin) {
        Hlavni.plugin = plugin;
    }

    public static void openGUI(Player p) {
        // 1*9 gives a single row of nine slots, indices 0 to 8. The null holder means no block or
        // entity owns the inventory. The title is built from section colour codes.
        Inventory inv = Bukkit.createInventory(null,1*9, ChatColor.BLACK  + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " Setting");

        inv.setItem(0, HP());
        inv.setItem(1, SL());
        inv.setItem(2, IG());
        inv.setItem(3, JaL());
        inv.setItem(4, FRJ());
        // Slot 8 is the last slot of the row, so the back item sits at the far right with slots 5
        // to 7 left empty.
        inv.setItem(8, CLOSE());

        p.openInventory(inv);
    }

    public static ItemStack CLOSE() {
        ItemStack take = new ItemStack(Material.FLINT);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED + "BACK TO MENU");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack SL() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN + "Server List Setting");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack IG() {
        ItemStack take = new ItemStack(Material.PAPER);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN + "In Game Setting");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack JaL() {
        ItemStack take = new ItemStack(Material.FLINT_AND_STEEL);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN + "Join and Leave Setting");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack FRJ() {
        ItemStack take = new ItemStack(Material.ARROW);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN + "First Join Setting");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    /**
     * This is the only item here with lore: two coloured help lines, yellow then red, shown under
     * the red HELP name.
     */
    public static ItemStack HP() {
        ItemStack take = new ItemStack(Material.BOOK);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.DARK_RED + "HELP");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takelore.add(ChatColor.YELLOW + "Click to Item to ENABLE or DISABLE");
        takelore.add(ChatColor.RED + "not need to reload config");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

}
