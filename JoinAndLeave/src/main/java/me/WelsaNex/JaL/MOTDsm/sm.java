/*
 * Fills placeholders in text from one player's state, the server's counts and the clock,
 * translates & colour codes, and broadcasts chat. Subtitle substitutes first and colours second.
 */
package me.WelsaNex.JaL.MOTDsm;

import java.util.Calendar;

import me.WelsaNex.JaL.Hlavni;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class sm {
	

	public static String nahrazení(Player p, String text){
		int online = Hlavni.plugin.getServer().getOnlinePlayers().size();
	    int	maxhráču = Hlavni.plugin.getServer().getMaxPlayers();
	    // Health is a double, so the cast truncates: 19.5 shows as 19.
	    int	životy = (int) p.getHealth();
	    int maxživotu = (int) p.getMaxHealth();
	    int jidlo = p.getFoodLevel();
	    int maxjidlo = 20;
	    // The player's connection address as text, without the port.
	    String ip = p.getAddress().getAddress().getHostAddress();
	    String world = p.getWorld().getName();
	    
	    Calendar cal = Calendar.getInstance();
   	
	    // No key holds another ("%maxplayers" does not contain "%player"); keep any new keys that
	    // share a prefix ordered longest first.
	    return text.replace("%player", p.getName())
	    .replace("%maxplayers", String.valueOf(maxhráču))
	    .replace("%online", String.valueOf(online))
	    .replace("%health", String.valueOf(životy))
	    .replace("%maxhealth", String.valueOf(maxživotu))
	    .replace("%food", String.valueOf(jidlo))
	    .replace("%maxfood", String.valueOf(maxjidlo))
	    .replace("%ipadress", ip)
	    .replace("%uuid", String.valueOf(p.getUniqueId()))
	    .replace("%world", world)
	    .replaceAll("%second", String.valueOf(cal.getTime().getSeconds()))
    	.replaceAll("%minutes", String.valueOf(cal.getTime().getMinutes()))
    	.replaceAll("%hours", String.valueOf(cal.getTime().getHours()));
		
	}

	public static void bc(String text) {
		Bukkit.broadcastMessage(text);
		
	}

	/**
	 * Turns & colour codes into Minecraft's section-sign codes, so &a becomes the green code.
	 */
	public static String Barvy(String text) {	
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
}
