/*
 * Sends a subtitle to one player or to every online player as a raw title packet. The text gets
 * player placeholders, then colour codes, then JSON escaping, and is wrapped as a JSON text
 * component. The packet classes tie this code to the v1_11_R1 server internals.
 */
package me.WelsaNex.JaL.SubTitle;

import me.WelsaNex.JaL.MOTDsm.sm;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Subtitle {
	
	public static void sendSubTitle(Player p, String text){
        // Escaping comes after substitution because names and world names also go into the JSON.
        // Backslashes are doubled before quotes are escaped so the new backslashes are not doubled
        // again: say "hi" becomes say \"hi\".
        String subtitle1 = sm.Barvy(sm.nahrazení(p, text));
        // escape for the JSON string literal
        subtitle1 = subtitle1.replace("\\", "\\\\").replace("\"", "\\\"");
        
        PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitle1 + "\"}"), 20, 20, 30);
        PlayerConnection connection1 = ((CraftPlayer) p).getHandle().playerConnection;
        connection1.sendPacket(subtitle);
        
    } 
	public static void sendSubTitleToAll(String text) {
		
		// The text is rebuilt for each player, so %player, %health and similar keys show each
		// viewer's own values.
		for(Player p : Bukkit.getOnlinePlayers()) {
            String subtitle1 = sm.Barvy(sm.nahrazení(p, text));
            // escape for the JSON string literal
            subtitle1 = subtitle1.replace("\\", "\\\\").replace("\"", "\\\"");

            PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitle1 + "\"}"), 20, 20, 30);
            PlayerConnection connection1 = ((CraftPlayer) p).getHandle().playerConnection;
            connection1.sendPacket(subtitle);
		}
	}
}
