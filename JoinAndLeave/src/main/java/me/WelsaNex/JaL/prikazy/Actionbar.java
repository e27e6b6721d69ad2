/*
 * Runs the actionbar command. args[0] names a target player or "all", args[1] is a duration in
 * seconds, and each later argument becomes a word of the message. A console sender gets console
 * placeholders plus sm.Barvy and a confirmation line. A player sender needs jal.admin, jal.ac or
 * op, gets placeholders resolved against itself without sm.Barvy, and gets no confirmation.
 */
package me.WelsaNex.JaL.prikazy;

import me.WelsaNex.JaL.ActionBar.actionbar;
import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Actionbar implements CommandExecutor {

	/**
	 * Writes the static Hlavni.plugin field, so each new executor replaces the shared reference.
	 */
	public Actionbar(Hlavni plugin) {
		Hlavni.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("actionbar")) {

			// This branch and the one for "all" exclude each other, and with no arguments neither
			// runs.
			if (args.length > 0 && !args[0].equalsIgnoreCase("all")) {
				if (!(p instanceof Player)) {

					final StringBuilder builders = new StringBuilder();
					// Arguments from index 2 on are joined, each with a leading space, so "Steve 5
					// hello world" gives " hello world".
					for (int i = 2; i < args.length; i++) {
						builders.append(' ').append(args[i]);
					}
					final String š = sm.Barvy(cs.nahrazeníConsole(p, builders.toString()));

					// When no online player matches, p1 is null and nothing is sent or reported.
					final Player p1 = Bukkit.getPlayer(args[0]);

					if (p1 != null) {

						// args[1] must exist and parse as an int, otherwise the array access or
						// parseInt throws. The seconds are turned into ticks, so "5" becomes 100.
						int číslo = Integer.parseInt(args[1]);

						actionbar.sendActionBarTime(p1, (20 * číslo), š);

						cs.text(p, ChatColor.WHITE + "Actionbar:" + š + ChatColor.WHITE + " to " + p1.getName()
								+ ChatColor.WHITE + " was sent successfully!");
					}

				} else if (p.hasPermission("jal.admin") || p.hasPermission("jal.ac") || p.isOp()) {

					final StringBuilder builders = new StringBuilder();
					for (int i = 2; i < args.length; i++) {
						builders.append(' ').append(args[i]);
					}
					final Player pla = (Player) p;
					// Placeholders are resolved against the sender, not the target.
					final String š = sm.nahrazení(pla, builders.toString());

					final Player p1 = Bukkit.getPlayer(args[0]);

					if (p1 != null) {

						int číslo = Integer.parseInt(args[1]);

						actionbar.sendActionBarTime(p1, (20 * číslo), š);
					}
				} else {
					cs.opravnění(p);
				}
			}

			if (args.length > 0 && args[0].equalsIgnoreCase("all")) {
				if (!(p instanceof Player)) {

					final StringBuilder builders = new StringBuilder();
					for (int i = 2; i < args.length; i++) {
						builders.append(' ').append(args[i]);
					}
					final String š = sm.Barvy(cs.nahrazeníConsole(p, builders.toString()));

					int číslo = Integer.parseInt(args[1]);

					actionbar.sendActionBarTimeAll((20 * číslo), š);

					p.sendMessage(ChatColor.WHITE + "Actionbar:" + š + ChatColor.WHITE
							+ " was sent to all successfully!");

				} else if (p.hasPermission("jal.admin") || p.hasPermission("jal.ac") || p.isOp()) {

					final StringBuilder builders = new StringBuilder();
					for (int i = 2; i < args.length; i++) {
						builders.append(' ').append(args[i]);
					}
					final Player pla = (Player) p;
					final String š = sm.nahrazení(pla, builders.toString());

					int číslo = Integer.parseInt(args[1]);

					actionbar.sendActionBarTimeAll((20 * číslo), š);
				} else {
					cs.opravnění(p);
				}
			}
		}

		// Returns true, so Bukkit does not add the command's usage message.
		return true;

	}
}
