/*
 * Builds the one-row First Join inventory, whose items show whether each first-join feature is
 * switched on in the plugin config. openGUI fills slots 0 to 3 with status items for the message,
 * title, subtitle and actionbar keys, puts the back item in slot 8, and then opens the inventory
 * for the player. Each status item reads its key twice: once as a string for the shown text and
 * once as a boolean to pick green or red. Both reads go through the static Hlavni.plugin field,
 * which must be set before openGUI runs.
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

public class FirstJoin {

    public static void openGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null,1*9, ChatColor.BLACK  + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " First Join Setting");

        inv.setItem(0, MSG());
        inv.setItem(1, TITLE());
        inv.setItem(2, SUBTITLE());
        inv.setItem(3, AC());

        inv.setItem(8, CLOSE());

        p.openInventory(inv);
    }



    public static ItemStack MSG() {
        ItemStack take = new ItemStack(Material.ARROW);
        ItemMeta takemeta = take.getItemMeta();
        // getString returns a stored boolean as its text, so Enable_JoinFirstMessage: true yields
        // "true". The key must exist, because the result goes straight into
        // translateAlternateColorCodes.
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_JoinFirstMessage");
        // Replaces & colour codes with section signs. Plain true or false contains no codes, so
        // that text is unchanged.
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "First Join Message");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        // getBoolean gives false for a non-boolean value. A config value of yes therefore takes
        // the red branch and shows yes in red, while true shows true in green.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstMessage")) {
            takelore.add(ChatColor.YELLOW + "Join first join message is " + ChatColor.GREEN + barevnýStav);
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstMessage")) {
            // The red branch shows the raw string rather than barevnýStav, so an & code in the
            // value would appear literally here.
            takelore.add(ChatColor.YELLOW + "Join first join message is " + ChatColor.RED + stav);
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack TITLE() {
        ItemStack take = new ItemStack(Material.STICK);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_JoinFirstTitle");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "First Join Title Message");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        // Same pattern as MSG with the Enable_JoinFirstTitle key: green when the key is true, red
        // otherwise, with one lore line either way.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
            takelore.add(ChatColor.YELLOW + "Join first join title message is " + ChatColor.GREEN + barevnýStav);
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
            takelore.add(ChatColor.YELLOW + "Join first join title message is " + ChatColor.RED + stav);
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack SUBTITLE() {
        ItemStack take = new ItemStack(Material.APPLE);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_JoinFirstSubTitle");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "First Join Subtitle Message");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstSubTitle")) {
            takelore.add(ChatColor.YELLOW + "Join first join subtitle message is " + ChatColor.GREEN + barevnýStav);
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstSubTitle")) {
            takelore.add(ChatColor.YELLOW + "Join first join subtitle message is " + ChatColor.RED + stav);
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    /**
     * Same pattern for the actionbar key, shown on an anvil in slot 3.
     */
    public static ItemStack AC() {
        ItemStack take = new ItemStack(Material.ANVIL);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString(
                "Enable_JoinFirstActionbar");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
        takemeta.setDisplayName(ChatColor.BLUE + "First Join Actionbar");
        List<String> takelore = new ArrayList<>();
        takelore.clear();

        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstActionbar")) {
            takelore.add(ChatColor.YELLOW + "Join first join actionbar is " + ChatColor.GREEN + barevnýStav);
        } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstActionbar")) {
            takelore.add(ChatColor.YELLOW + "Join first join actionbar is " + ChatColor.RED + stav);
        }

        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

    public static ItemStack CLOSE() {
        ItemStack take = new ItemStack(Material.FLINT);
        ItemMeta takemeta = take.getItemMeta();
        // Labelled as a return to the settings menu, unlike the BACK TO MENU item in EnableGUI.
        takemeta.setDisplayName(ChatColor.RED + "BACK TO SETTING");
        List<String> takelore = new ArrayList<>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
}
