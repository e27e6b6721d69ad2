/*
 * Sends a one-time title to one player or to every online player. The text first goes through
 * sm.nahrazení for that player, then through sm.Barvy, and is then escaped and wrapped as a JSON
 * text component. sendTitleToAll repeats the same steps for each player, so placeholders resolve
 * separately for every recipient.
 */
package me.WelsaNex.JaL.Title;

import me.WelsaNex.JaL.MOTDsm.sm;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title {

	public static void sendTitle(Player p, String text) {

		String title1 = sm.Barvy(sm.nahrazení(p, text));
		// escape for the JSON string literal
		title1 = title1.replace("\\", "\\\\").replace("\"", "\\\"");
		// The three timings are fade-in, stay and fade-out in ticks, so 20, 20 and 30 give 1 s, 1
		// s and 1.5 s at 20 ticks per second.
		final PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + title1 + "\"}"), 20, 20, 30);
		PlayerConnection connection1 = ((CraftPlayer) p).getHandle().playerConnection;
		connection1.sendPacket(title);
	}

	public static void sendTitleToAll(String text) {

		for (Player p : Bukkit.getOnlinePlayers()) {

			String title1 = sm.Barvy(sm.nahrazení(p, text));
			// Backslashes are doubled before quotes are escaped. In the other order, the backslash
			// added before a quote would itself be doubled, so a"b would become a\\"b and end the
			// JSON string early.
			title1 = title1.replace("\\", "\\\\").replace("\"", "\\\"");
			final PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + title1 + "\"}"), 20, 20, 30);
			PlayerConnection connection1 = ((CraftPlayer) p).getHandle().playerConnection;
			connection1.sendPacket(title);
		}
	}
}
