package me.WelsaNex.JaL.Tab;

import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Tablist {

	/**
	 * Sends one header and footer packet to p. A null header or footer becomes an empty line.
	 */
	public static void sendTablist(Player p, String header, String footer) {

		if (header == null) {
			header = "";
		}
		if (footer == null) {
			footer = "";
		}

		// The text goes into the JSON "text" value, escaped for the JSON string literal.
		header = header.replace("\\", "\\\\").replace("\"", "\\\"");
		footer = footer.replace("\\", "\\\\").replace("\"", "\\\"");
		IChatBaseComponent tabHeader = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + header + "\"}");
		IChatBaseComponent tabFooter = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}");
		PacketPlayOutPlayerListHeaderFooter tab = new PacketPlayOutPlayerListHeaderFooter(tabHeader);
		// The packet is sent from finally, so it still goes out with only the header if setting
		// the footer field fails.
		try {
			// the packet has no footer constructor, so the private footer field "b" is set directly
			Field footerField = tab.getClass().getDeclaredField("b");
			footerField.setAccessible(true);
			footerField.set(tab, tabFooter);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(tab);
		}
	}
}
