/*
 * Builds the one-row server list settings menu and opens it for a player. MOTD and MAX each read
 * one Enable_ key from the configuration through the static Hlavni.plugin. Each shows the key's
 * value as lore, green when the key reads as true and red otherwise, while CLOSE adds a fixed back
 * item. The config is read each time the menu opens, and Hlavni.plugin must be set beforehand.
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

public class ServerList {
	
	/**
	 * Only slots 0, 1 and 8 are filled. Slots 2 to 7 stay empty, so the back item sits apart at
	 * the end of the row.
	 */
	public static void openGUI(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " Server List Setting");	
		inv.setItem(0, MOTD());
		inv.setItem(1, MAX());
		inv.setItem(8, CLOSE());
		p.openInventory(inv);
	}


	/**
	 * Paper item for Enable_Motd. The key is read once as text for display and once as a boolean
	 * for the colour.
	 */
	public static ItemStack MOTD() {
        ItemStack take = new ItemStack(Material.PAPER);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_Motd");
        // '&' codes in the stored value become colour codes. A value like "&cOff" shows red even
        // in the true branch, because its own code follows the branch colour.
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"MOTD");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        // The two branches cover both boolean results, so the lore always gets exactly one line.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_Motd") == true) {
        	takelore.add(ChatColor.YELLOW + "Motd is " + ChatColor.GREEN + barevnýStav);
        }
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_Motd") != true){
			takelore.add(ChatColor.YELLOW + "Motd is " + ChatColor.RED + barevnýStav);
		}
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}
	/**
	 * Arrow item for Enable_Max_players in slot 1, built the same way as MOTD.
	 */
	public static ItemStack MAX() {
        ItemStack take = new ItemStack(Material.ARROW);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_Max_players");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Max players fake");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        if(Hlavni.plugin.getConfig().getBoolean("Enable_Max_players") == true) {
        	takelore.add(ChatColor.YELLOW + "Max players fake is " + ChatColor.GREEN + barevnýStav);
        }
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_Max_players") != true) {
			takelore.add(ChatColor.YELLOW + "Max players fake is " + ChatColor.RED + barevnýStav);
		}
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}
	/**
	 * Flint back item with empty lore and no config read, matching the back item in the
	 * join-and-leave menu.
	 */
	public static ItemStack CLOSE() {
        ItemStack take = new ItemStack(Material.FLINT);
        ItemMeta takemeta = take.getItemMeta();
		takemeta.setDisplayName(ChatColor.RED+"BACK TO SETTING");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}

}
