/*
 * Builds the nine-slot main menu inventory and opens it for a player. openGUIE places the help,
 * setting, player-count and reload items in slots 0 to 3 and the close item in slot 8. Each item
 * is built fresh by a static factory. Only the player-count item reads server state, so its number
 * is current at the moment the menu opens.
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

public class HlavniMenu {

    /**
     * Sets the static Hlavni.plugin field shared with the other GUI classes. HRÁČI reads that
     * field, so it must be set before openGUIE is called.
     */
    public HlavniMenu(Hlavni plugin) {
        Hlavni.plugin = plugin;
    }

    public static void openGUIE(Player p) {
        Inventory inv = Bukkit.createInventory(null,1*9, ChatColor.BLACK  + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " MainMenu");

        inv.setItem(0, Pomoc());
        inv.setItem(1, SETTING());
        inv.setItem(2, HRÁČI());
        inv.setItem(3, RELOAD());
        inv.setItem(8, UKONČIT());

        p.openInventory(inv);
    }

    public static ItemStack Pomoc() {
        ItemStack take = new ItemStack(Material.MAP);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED + "HELP");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        // Adds one empty lore line, giving the item a blank line under its name.
        takelore.add("");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack SETTING() {
        ItemStack take = new ItemStack(Material.BOOK);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED + "SETTING");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takelore.add("");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack UKONČIT() {
        ItemStack take = new ItemStack(Material.BARRIER);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED + "CLOSE MENU");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack RELOAD() {
        ItemStack take = new ItemStack(Material.REDSTONE);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED + "RELOAD CONFIG");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack HRÁČI() {
        ItemStack take = new ItemStack(Material.PAPER);
        ItemMeta takemeta = take.getItemMeta();
        // Counts the entries returned by getOfflinePlayers, which Bukkit builds from the players
        // who have played on this server. For example, 42 entries give the lore "42 players have
        // joined to the server".
        int hráči = Hlavni.plugin.getServer().getOfflinePlayers().length;
        takemeta.setDisplayName(ChatColor.RED + "PLAYERS JOIN TO SERVER");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        // String.valueOf turns the count into text so that the white number comes before the
        // yellow phrase.
        takelore.add(ChatColor.WHITE + String.valueOf(hráči) + ChatColor.YELLOW + " players have joined to the server");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

}
