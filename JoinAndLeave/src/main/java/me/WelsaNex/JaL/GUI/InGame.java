/*
 * Builds the one-row In Game inventory, which shows whether the tablist, auto actionbar and auto
 * broadcast features are enabled in the plugin config. openGUI puts the three status items in
 * slots 0 to 2 and the back item in slot 8, then opens the inventory for the player. Each status
 * item reads its key as text for the lore and as a boolean to choose green or red. Both reads go
 * through the static Hlavni.plugin field, which must be set first.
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

public class InGame {

    public static void openGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null,1*9, ChatColor.BLACK  + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " In Game Setting");

        inv.setItem(0, TABH());
        inv.setItem(1, AC());
        inv.setItem(2, BC());

        inv.setItem(8, CLOSE());

        p.openInventory(inv);
    }

    public static ItemStack CLOSE() {
        ItemStack take = new ItemStack(Material.FLINT);
        ItemMeta takemeta = take.getItemMeta();
        // Back item labelled for the settings menu, matching the one in FirstJoin.
        takemeta.setDisplayName(ChatColor.RED + "BACK TO SETTING");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack TABH() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        // The stored boolean comes back as its text, for example true. The key must be present,
        // because the value goes straight into translateAlternateColorCodes.
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_Tablist");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "Tablist");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        // Both branches use the translated text and differ only in colour: true shows green, while
        // false or any non-boolean value shows red.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_Tablist")) {
            takelore.add(ChatColor.YELLOW + "Tablist is " + ChatColor.GREEN + barevnýStav);
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_Tablist")) {
            takelore.add(ChatColor.YELLOW + "Tablist is " + ChatColor.RED + barevnýStav);
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack AC() {
        ItemStack take = new ItemStack(Material.STONE_BUTTON);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_AutoActionbar");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "Auto Actionbar");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        // getBoolean decides only the colour. Both branches add the same three lines: the status,
        // a single-space spacer line and a red notice that the change needs /reload.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_AutoActionbar")) {
            takelore.add(ChatColor.YELLOW + "Auto actionbar is " + ChatColor.GREEN + barevnýStav);
            takelore.add(" ");
            takelore.add(ChatColor.RED + "needs /reload");
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_AutoActionbar")) {
            takelore.add(ChatColor.YELLOW + "Auto actionbar is " + ChatColor.RED + barevnýStav);
            takelore.add(" ");
            takelore.add(ChatColor.RED + "needs /reload");
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack BC() {
        ItemStack take = new ItemStack(Material.WOOD_BUTTON);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_AutoBroadcast");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "Auto Boradcast");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        // Same three-line lore as AC, keyed on Enable_AutoBroadcast. For example, false gives
        // "Auto boradcast is false" in red, then the spacer and the reload notice.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_AutoBroadcast")) {
            takelore.add(ChatColor.YELLOW + "Auto boradcast is " + ChatColor.GREEN + barevnýStav);
            takelore.add(" ");
            takelore.add(ChatColor.RED + "needs /reload");
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_AutoBroadcast")) {
            takelore.add(ChatColor.YELLOW + "Auto boradcast is " + ChatColor.RED + barevnýStav);
            takelore.add(" ");
            takelore.add(ChatColor.RED + "needs /reload");
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
}
