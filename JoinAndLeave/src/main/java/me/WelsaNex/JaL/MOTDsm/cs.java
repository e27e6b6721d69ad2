/*
 * Formats and sends text to any command sender, including the console: two-colour lines, a help
 * header and command list, the no-permission message, and a reload of the main config plus the
 * three extra YAML files. It also fills placeholders for senders without player data, fixing
 * health and food at 20 and using the server's live counts and clock.
 */
package me.WelsaNex.JaL.MOTDsm;

import java.util.Calendar;

import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.Soubory.Auto;
import me.WelsaNex.JaL.Soubory.TL;
import me.WelsaNex.JaL.Soubory.Texty;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class cs {
	
	
	public static void text(CommandSender p, String text){
		p.sendMessage(text);
	}
	
	/**
	 * The first part is white and the second yellow, so each help line shows the command in white
	 * and its description in yellow.
	 */
	public static void texthl(CommandSender p, String text,String text1){
		text(p, ChatColor.WHITE + text + ChatColor.YELLOW + text1);
		
	}
	
	public static void přečo(CommandSender p){
		text(p, ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "] " +ChatColor.BLUE + "HELP FOR CONSOLE");
		
	}

	/**
	 * The noperm string comes from the main config; %player is swapped for the sender's name
	 * before & colour codes are translated.
	 */
	public static void opravnění(CommandSender p) {
		String noperm = ChatColor.translateAlternateColorCodes('&',Hlavni.plugin.getConfig().getString("noperm").replace("%player", p.getName()));
		p.sendMessage(noperm); 
		
	}
	
	/**
	 * The reload comes before the save, so the save writes the copy just read from disk rather
	 * than an older in-memory one over the user's edits. The three YAML loads then replace the
	 * static configs in Texty, TL and Auto, and the reload message is read from the fresh config.
	 */
	public static void rl(CommandSender p){
		Hlavni.plugin.reloadConfig();
		Hlavni.plugin.saveConfig();
		Texty.loadC();
		TL.loadC();
		Auto.načístC();
		String rel = ChatColor.translateAlternateColorCodes('&', Hlavni.plugin.getConfig().getString("reload"));
		text(p, rel);	
	}
	
	/**
	 * Same steps as rl, but nothing is sent to the sender.
	 */
	public static void rln(CommandSender p){
		Hlavni.plugin.reloadConfig();
		Hlavni.plugin.saveConfig();
		Texty.loadC();
		TL.loadC();
		Auto.načístC();
	}
	
	public static void HELP(CommandSender p){
		texthl(p, "/jal bc <TEXT>", " -  send broadcast.");
		texthl(p, "/jal reload", " - reload config.");
		texthl(p, "/jal help", " - show commands.");
		texthl(p, "/jal join <msg/title/subtitle/actionbar> <Text>", " - to change join messages.");
		texthl(p, "/jal firstjoin <fjmsg/fjtitle/fjsubtitle/fjactionbar> <Text>", " - to change firtst join messages.");
		texthl(p, "/jal leave", " - to change leave message.");
		texthl(p, "/jal motd <Text>", " - to change motd.");
		texthl(p, "/jal maxplayers <Number>", " - to change fake max players :).");
		texthl(p, "/actionbar <Player/All> <Time> <Text>", " - to send actionbar.");
		texthl(p, "/subtitle <Player/All> <Text>", " - to send subtitle.");
		texthl(p, "/title <Player/All> <Text>", " - to send title.");
		
	}
	
	public static String nahrazeníConsole(CommandSender p,String text){
		int online = Hlavni.plugin.getServer().getOnlinePlayers().size();
		int maxhráču = Hlavni.plugin.getServer().getMaxPlayers();
		int životy = 20;
	    int maxživotu = 20;
	    int jidlo = 20;
	    int maxjidlo = 20;

	    // Time values are unpadded numbers from the current local time, so at 9:05 %hours becomes
	    // 9 and %minutes becomes 5.
	    Calendar cal = Calendar.getInstance();
    	
    	// No key holds another ("%maxplayers" does not contain "%player"), so the order is safe.
    	return text.replace("%player", p.getName())
		.replace("%maxplayers", String.valueOf(maxhráču))
		.replace("%online", String.valueOf(online))
		.replace("%health", String.valueOf(životy))
		.replace("%maxhealth", String.valueOf(maxživotu))
		.replace("%food", String.valueOf(jidlo))
		.replace("%maxfood", String.valueOf(maxjidlo))
		.replaceAll("%second", String.valueOf(cal.getTime().getSeconds()))
		.replaceAll("%minutes", String.valueOf(cal.getTime().getMinutes()))
		.replaceAll("%hours", String.valueOf(cal.getTime().getHours()));
	}
	
	/**
	 * Fills only server-wide keys; player keys such as %player stay as written.
	 */
	public static String nahrazení(String text){
		int online = Hlavni.plugin.getServer().getOnlinePlayers().size();
    	int maxhráču = Hlavni.plugin.getServer().getMaxPlayers();
    	
    	Calendar cal = Calendar.getInstance();
    	
    	return text.replace("%maxplayers", String.valueOf(maxhráču))
						.replace("%online", String.valueOf(online))
						.replaceAll("%second", String.valueOf(cal.getTime().getSeconds()))
						.replaceAll("%minutes", String.valueOf(cal.getTime().getMinutes()))
						.replaceAll("%hours", String.valueOf(cal.getTime().getHours()));
		
	}
	
}
