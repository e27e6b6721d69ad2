package me.WelsaNex.JaL.prikazy;

import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;
import me.WelsaNex.JaL.Title.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /title <player|all> <text...>. Only the console and holders of jal.admin or op may use it.
 */
public class TitlePrikaz implements CommandExecutor {

	public TitlePrikaz(Hlavni plugin) {
		// The plugin is kept in a static field of Hlavni, so every executor built here replaces
		// the one shared reference.
		Hlavni.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {

		// With no arguments nothing is sent and no usage line appears, because the method always
		// returns true.
		if (args.length > 0) {

			// Words from args[1] on are joined, each with a leading space, as /actionbar joins them.
			final StringBuilder builders = new StringBuilder();
			// A lone target such as "title Alice" leaves the text empty, and an empty title is
			// still sent.
			for (int i = 1; i < args.length; i++) {
				builders.append(' ').append(args[i]);
			}

			if (!(p instanceof Player)) {

				// From the console the text is prepared once here, so every receiver of "all" gets
				// the same line, with %player as CONSOLE.
				final String š = sm.Barvy(cs.nahrazeníConsole(p, builders.toString()));

				final String komu = poslat(args[0], š);

				// An unknown or offline name sends nothing and reports nothing.
				if (komu != null) {
					cs.text(p, ChatColor.WHITE + cmd.getName() + ":" + š + ChatColor.WHITE + " to " + komu
							+ ChatColor.WHITE + " was sent successfully!");
				}

			} else if (p.hasPermission("jal.admin") || p.isOp()) {

				// Placeholders and colours are filled for each receiver when the text is sent.
				poslat(args[0], builders.toString());
			} else {
				cs.opravnění(p);
			}
		}

		return true;
	}

	/**
	 * Sends the text to the named player, or to everyone for "all". Returns who got it, or null
	 * when no such player is online.
	 */
	String poslat(String komu, String text) {
		// "all" is matched in any case before any lookup, so a player named "all" or "ALL" can
		// never be targeted by name.
		if (komu.equalsIgnoreCase("all")) {
			poslatVšem(text);
			return "all";
		}
		final Player p1 = Bukkit.getPlayer(komu);
		if (p1 != null) {
			poslat(p1, text);
			// The reply names the online player as Bukkit found them, not as typed.
			return p1.getName();
		}
		return null;
	}

	/**
	 * SubTitlePrikaz overrides this and poslatVšem, so a subclass changes what is sent but not how
	 * the target is found.
	 */
	void poslat(Player p1, String text) {
		Title.sendTitle(p1, text);
	}

	void poslatVšem(String text) {
		Title.sendTitleToAll(text);
	}
}
