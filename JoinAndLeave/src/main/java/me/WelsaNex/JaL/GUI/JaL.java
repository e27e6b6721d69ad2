/*
 * Builds the nine-slot join-and-leave settings menu and opens it for one player. openGUI calls
 * seven item builders. Each builder reads one Enable_ key from the plugin configuration through
 * the static Hlavni.plugin and turns it into a named item. That item's single lore line shows the
 * key's value, green when the key reads as true and red otherwise. The config is read on every
 * call, so the menu shows the configuration as it stands when it opens. Hlavni.plugin must already
 * be set before openGUI runs.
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

public class JaL {
	
	/**
	 * Creates a fresh inventory on each call, so two players opening the menu get separate
	 * inventories built from the same config values.
	 */
	public static void openGUI(Player p) {
		// A null holder gives an inventory not backed by any block or entity. Size 9 is one row,
		// which holds slots 0 to 8 used below.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + " Join and leave Setting");
		inv.setItem(0, JMSG());
		inv.setItem(1, LMSG());
		inv.setItem(2, TITLE());
		inv.setItem(3, SUBTITLE());
		inv.setItem(4, AC());
		inv.setItem(5, JoinFr());
		inv.setItem(6, TEXT());
		// Slot 7 is left empty, so the back item sits apart in the last slot of the row.
		inv.setItem(8, CLOSE());
		// Opening replaces whatever inventory view the player had open.
		p.openInventory(inv);
	}

	
	/**
	 * Flint item labelled BACK TO SETTING with an empty lore list. Unlike the other builders here
	 * it reads no config, so it does not depend on Hlavni.plugin.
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
	
	// join and leave setting
	
	
	public static ItemStack JMSG() {
        // Arrow item for the Enable_joinMsg key, placed in slot 0. The same key is read twice:
        // once as text to display and once as a boolean to choose the colour.
        ItemStack take = new ItemStack(Material.ARROW);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_joinMsg");
        // Turns '&' colour codes into Minecraft's section-sign codes, so a stored "&aOn" shows as
        // green "On". The key is expected to be present in the config, because its text is passed
        // straight into this call.
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join Message");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        // The two branches cover both boolean results, so exactly one lore line is added. Any
        // colour code inside the value comes after the branch colour and overrides it.
        if(Hlavni.plugin.getConfig().getBoolean("Enable_joinMsg") == true) {
        	takelore.add(ChatColor.YELLOW + "Join message is " + ChatColor.GREEN + barevnýStav);
        } else if(Hlavni.plugin.getConfig().getBoolean("Enable_joinMsg") != true){
        	takelore.add(ChatColor.YELLOW + "Join message is " + ChatColor.RED + barevnýStav);
        }
        takemeta.setLore(takelore);
        // getItemMeta hands back a copy, so the name and lore only reach the item once the meta is
        // written back here.
        take.setItemMeta(takemeta);
        return take;
	}
	/**
	 * Stick item for Enable_JoinTitle in slot 2, built the same way as JMSG.
	 */
	public static ItemStack TITLE() {
        ItemStack take = new ItemStack(Material.STICK);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_JoinTitle");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join Title Message");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinTitle") == true) {
        	takelore.add(ChatColor.YELLOW + "Join tile is " + ChatColor.GREEN + barevnýStav);
        }
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinTitle") != true) {
			takelore.add(ChatColor.YELLOW + "Join title is " + ChatColor.RED + barevnýStav);
		}
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}
	/**
	 * Apple item for Enable_JoinSubTitle in slot 3, built the same way as JMSG.
	 */
	public static ItemStack SUBTITLE() {
        ItemStack take = new ItemStack(Material.APPLE);
		ItemMeta takemeta = take.getItemMeta();
		String stav = Hlavni.plugin.getConfig().getString("Enable_JoinSubTitle");
		String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join SubTitle Message");
		List<String> takelore = new ArrayList<String>();
		takelore.clear();
		if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinSubTitle") == true) {
			takelore.add(ChatColor.YELLOW + "Join subtitle is " + ChatColor.GREEN + barevnýStav);
		}
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinSubTitle") != true) {
			takelore.add(ChatColor.YELLOW + "Join subtitle is " + ChatColor.RED + barevnýStav);
		}
		takemeta.setLore(takelore);
		take.setItemMeta(takemeta);
		return take;
	}
	/**
	 * Book item for Enable_leaveMsg. openGUI puts it in slot 1, next to the join message item,
	 * although it is defined after the title builders.
	 */
	public static ItemStack LMSG() {
        ItemStack take = new ItemStack(Material.BOOK);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_leaveMsg");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Leave Message");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        if(Hlavni.plugin.getConfig().getBoolean("Enable_leaveMsg") == true) {
        	takelore.add(ChatColor.YELLOW + "Leave message is " + ChatColor.GREEN + barevnýStav);
        }
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_leaveMsg") != true) {
			takelore.add(ChatColor.YELLOW + "Leave message is " + ChatColor.RED + barevnýStav);
		}
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}
	
	/**
	 * Anvil item for Enable_JoinActionbar in slot 4, built the same way as JMSG.
	 */
	public static ItemStack AC() {
        ItemStack take = new ItemStack(Material.ANVIL);
        ItemMeta takemeta = take.getItemMeta();
        String stav = Hlavni.plugin.getConfig().getString("Enable_JoinActionbar");
        String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join Actionbar Message");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinActionbar") == true) {
        	takelore.add(ChatColor.YELLOW + "Join actionbar is " + ChatColor.GREEN + barevnýStav);
        }
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinActionbar") != true) {
			takelore.add(ChatColor.YELLOW + "Join actionbar is " + ChatColor.RED + barevnýStav);
		}
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
	}
	/**
	 * Firework item for Enable_firework in slot 5. A false value, or a value that does not read as
	 * a boolean, takes the red branch.
	 */
	public static ItemStack JoinFr() {
		ItemStack take = new ItemStack(Material.FIREWORK);
		ItemMeta takemeta = take.getItemMeta();
		String stav = Hlavni.plugin.getConfig().getString("Enable_firework");
		String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join Firework");
		List<String> takelore = new ArrayList<String>();
		takelore.clear();
		if(Hlavni.plugin.getConfig().getBoolean("Enable_firework") == true) {
			takelore.add(ChatColor.YELLOW + "Join firework is " + ChatColor.GREEN + barevnýStav);
		}
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_firework") != true) {
			takelore.add(ChatColor.YELLOW + "Join firework is " + ChatColor.RED + barevnýStav);
		}
		takemeta.setLore(takelore);
		take.setItemMeta(takemeta);
		return take;
	}
	/**
	 * Golden apple item in slot 6. The config key is read as Enable_JoinJoinTEXT, and the config
	 * must use that exact spelling for the value to be found.
	 */
	public static ItemStack TEXT() {
		ItemStack take = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta takemeta = take.getItemMeta();
		String stav = Hlavni.plugin.getConfig().getString("Enable_JoinJoinTEXT");
		String barevnýStav = ChatColor.translateAlternateColorCodes('&', stav);
		takemeta.setDisplayName(ChatColor.BLUE+"Join Text");
		List<String> takelore = new ArrayList<String>();
		takelore.clear();
		if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinJoinTEXT") == true) {
			takelore.add(ChatColor.YELLOW + "Text on player join is " + ChatColor.GREEN + barevnýStav);
		}
		else if(Hlavni.plugin.getConfig().getBoolean("Enable_JoinJoinTEXT") != true) {
			takelore.add(ChatColor.YELLOW + "Text on player join is " + ChatColor.RED + barevnýStav);
		}
		takemeta.setLore(takelore);
		take.setItemMeta(takemeta);
		return take;
	}

}
