/*
 * Handles clicks inside the plugin's chest-style settings menus, and tells those menus apart only
 * by their coloured inventory titles. Six handlers each receive every inventory click and return
 * at once unless the title matches their own menu, so at most one of them acts on a click. Inside
 * a menu, the clicked item's material picks the action: open another menu, flip a boolean in the
 * plugin config, or close the inventory. Each toggle reads the flag, writes the opposite value,
 * saves the config and reopens its menu. All toggles reach the config through the static
 * Hlavni.plugin that the constructor sets.
 */
package me.WelsaNex.JaL.GUI;

import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InvClick implements Listener {
	
	 /**
	  * Stores the plugin in the static Hlavni.plugin field, not in an instance field. Every toggle
	  * below calls getConfig and saveConfig through that shared field.
	  */
	 public InvClick(final Hlavni plugin){
	        Hlavni.plugin = plugin;
	    }
	

	@EventHandler
	public void HLM(final InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity, so it is cast to Player for the menu-opening calls
		// and for closeInventory.
		final Player p = (Player) e.getWhoClicked();
		// getCurrentItem is the item in the clicked slot. It can be null or AIR for an empty slot,
		// and the second check below filters both out.
		final ItemStack is = e.getCurrentItem();
		// The title must match exactly, colour codes and their order included, and only letter
		// case may differ. A title built as BLACK [ YELLOW JaL BLACK ] DARK_BLUE MainMenu passes,
		// while the same text with any other colour code does not.
		if (!e.getInventory().getName().equalsIgnoreCase(
				ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
						+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
						+ " MainMenu")) {
			return;
		}
		// The title test repeats here, so only the item conditions decide. Clicks on empty slots,
		// on AIR, or on items whose meta has no display name leave the event uncancelled and do
		// nothing.
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " MainMenu") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			// Every button click is cancelled, so no button can be taken out of the menu. Buttons
			// are told apart by material alone, so two buttons in one menu cannot share a material.
			e.setCancelled(true);
			// The title check has already chosen this handler, so one material can mean different
			// things in different menus. PAPER opens HlavniMenu here, but opens InGame in the
			// Setting menu.
			switch (is.getType()) {
			case PAPER:
				HlavniMenu.openGUIE(p);

				break;

			case BOOK:
				EnableGUI.openGUI(p);
				break;

			case MAP:
				POMOC.openGUIR(p);
				break;

			case REDSTONE:
				e.setCancelled(true);
				// The player is passed to cs.rl. Unlike the BARRIER and default cases, this case
				// makes no closeInventory call of its own.
				cs.rl(p);
				break;

			

			case BARRIER:
				p.closeInventory();

				break;

			// Any other item with a display name closes the menu after the click is cancelled.
			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
	/**
	 * Routes the Setting menu: five materials open sub-menus, FLINT leads to HlavniMenu.openGUIE,
	 * and BOOK does nothing beyond cancelling. FLINT goes to HlavniMenu.openGUIE only here and in
	 * Help; the four toggle menus send it to EnableGUI.openGUI.
	 */
	@EventHandler
	public void ENaBLE(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory().getName().equalsIgnoreCase(
				ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
						+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
						+ " Setting")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Setting") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			// The cancel comes before the switch, so every named item in this menu stays in its
			// slot, including items whose case does nothing else.
			e.setCancelled(true);
			switch (is.getType()) {

			case FLINT_AND_STEEL:
				JaL.openGUI(p);
				break;

			case ARROW:

				FirstJoin.openGUI(p);
				break;

			case FLINT:
				HlavniMenu.openGUIE(p);
				break;

			case SIGN:

				ServerList.openGUI(p);
				break;

			case PAPER:

				InGame.openGUI(p);
				break;

			// BOOK is cancelled and the menu stays open, whereas an unlisted named item closes the
			// inventory.
			case BOOK:
				e.setCancelled(true);
				break;

			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
	/**
	 * In the Help menu only FLINT navigates. SIGN and EMPTY_MAP are inert: their click is
	 * cancelled and the menu stays open.
	 */
	@EventHandler
	public void POMOC(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory().getName().equalsIgnoreCase(
				ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
						+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
						+ " Help")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Help") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			e.setCancelled(true);
			switch (is.getType()) {

			case FLINT:
				HlavniMenu.openGUIE(p);
				break;

			case SIGN:

				e.setCancelled(true);
				break;

			case EMPTY_MAP:

				e.setCancelled(true);
				break;

			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
	/**
	 * Toggle menu for two keys, Enable_Motd and Enable_Max_players. FLINT returns through
	 * EnableGUI.openGUI without touching the config.
	 */
	@EventHandler
	public void ServerList(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Server List Setting")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Server List Setting") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			e.setCancelled(true);
			switch (is.getType()) {

			case PAPER:

				// The toggle reads the current value and writes its opposite, so each click flips
				// it. With Enable_Motd true, one click stores false and a second click stores true
				// again. A key missing from the config and its defaults reads as false, so the
				// first click on it writes true.
				if (Hlavni.plugin.getConfig().getBoolean("Enable_Motd")) {

					Hlavni.plugin.getConfig().set("Enable_Motd", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean("Enable_Motd")) {

					Hlavni.plugin.getConfig().set("Enable_Motd", true);

				}

				// saveConfig writes the change to disk before ServerList.openGUI runs for the same
				// player.
				Hlavni.plugin.saveConfig();
				ServerList.openGUI(p);
				break;

			case ARROW:

				// Same save-and-reopen sequence as PAPER, applied to Enable_Max_players.
				if (Hlavni.plugin.getConfig().getBoolean("Enable_Max_players")) {

					Hlavni.plugin.getConfig()
							.set("Enable_Max_players", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_Max_playerst")) {

					Hlavni.plugin.getConfig().set("Enable_Max_players", true);

				}

				Hlavni.plugin.saveConfig();
				ServerList.openGUI(p);
				break;

			// FLINT only navigates to EnableGUI.openGUI and writes nothing to the config.
			case FLINT:

				EnableGUI.openGUI(p);
				break;

			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
	/**
	 * In Game Setting menu: four toggles (Enable_Tablist, Enable_DeathMSG, Enable_AutoBroadcast
	 * and Enable_AutoActionbar), plus FLINT to EnableGUI.openGUI.
	 */
	@EventHandler
	public void ING(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory().getName().equalsIgnoreCase(
				ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
						+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
						+ " In Game Setting")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " In Game Setting") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			e.setCancelled(true);
			switch (is.getType()) {

			case SIGN:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_Tablist")) {

					Hlavni.plugin.getConfig().set("Enable_Tablist", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_Tablist")) {

					Hlavni.plugin.getConfig().set("Enable_Tablist", true);

				}

				Hlavni.plugin.saveConfig();
				InGame.openGUI(p);
				// The Tablist, AutoBroadcast and AutoActionbar toggles also pass the player to
				// cs.rln, after saveConfig and after InGame.openGUI. The DeathMSG toggle skips
				// that call.
				cs.rln(p);
				break;

			case TOTEM:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_DeathMSG")) {

					Hlavni.plugin.getConfig().set("Enable_DeathMSG", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_DeathMSG")) {

					Hlavni.plugin.getConfig().set("Enable_DeathMSG", true);

				}

				Hlavni.plugin.saveConfig();
				InGame.openGUI(p);

				break;

			case WOOD_BUTTON:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_AutoBroadcast")) {

					Hlavni.plugin.getConfig().set("Enable_AutoBroadcast", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_AutoBroadcast")) {

					Hlavni.plugin.getConfig().set("Enable_AutoBroadcast", true);

				}

				Hlavni.plugin.saveConfig();
				InGame.openGUI(p);
				cs.rln(p);
				break;

			case STONE_BUTTON:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_AutoActionbar")) {

					Hlavni.plugin.getConfig().set("Enable_AutoActionbar", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_AutoActionbar")) {

					Hlavni.plugin.getConfig().set("Enable_AutoActionbar", true);

				}

				Hlavni.plugin.saveConfig();
				InGame.openGUI(p);
				cs.rln(p);
				break;

			case FLINT:

				EnableGUI.openGUI(p);
				break;

			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
	/**
	 * Join and leave Setting menu: seven materials each flip one join or leave key, then save and
	 * reopen through JaL.openGUI. FLINT goes to EnableGUI.openGUI.
	 */
	@EventHandler
	public void JAL(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Join and leave Setting")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " Join and leave Setting") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			e.setCancelled(true);
			switch (is.getType()) {

			// Here ARROW maps to Enable_joinMsg, while in the First Join menu ARROW maps to
			// Enable_JoinFirstMessage. The material is the same and the title picks the key.
			case ARROW:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_joinMsg")) {

					Hlavni.plugin.getConfig().set("Enable_joinMsg", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_joinMsg")) {

					Hlavni.plugin.getConfig().set("Enable_joinMsg", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case BOOK:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_leaveMsg")) {

					Hlavni.plugin.getConfig().set("Enable_leaveMsg", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_leaveMsg")) {

					Hlavni.plugin.getConfig().set("Enable_leaveMsg", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case APPLE:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_JoinSubTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinSubTitle", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinSubTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinSubTitle", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case GOLDEN_APPLE:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_JoinJoinTEXT")) {

					Hlavni.plugin.getConfig().set("Enable_JoinJoinTEXT", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinJoinTEXT")) {

					Hlavni.plugin.getConfig().set("Enable_JoinJoinTEXT", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case STICK:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_JoinTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinTitle", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinTitle", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			// ANVIL flips Enable_JoinActionbar. The First Join menu uses ANVIL for
			// Enable_JoinFirstActionbar.
			case ANVIL:

				if (Hlavni.plugin.getConfig()
						.getBoolean("Enable_JoinActionbar")) {

					Hlavni.plugin.getConfig()
							.set("Enable_JoinActionbar", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinActionbar")) {

					Hlavni.plugin.getConfig().set("Enable_JoinActionbar", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case FIREWORK:

				if (Hlavni.plugin.getConfig().getBoolean("Enable_firework")) {

					Hlavni.plugin.getConfig().set("Enable_firework", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_firework")) {

					Hlavni.plugin.getConfig().set("Enable_firework", true);

				}

				Hlavni.plugin.saveConfig();
				JaL.openGUI(p);
				break;

			case FLINT:

				EnableGUI.openGUI(p);
				break;

			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}

	/**
	 * First Join Setting menu: four toggles on the Enable_JoinFirst keys, each reopened through
	 * FirstJoin.openGUI, plus FLINT to EnableGUI.openGUI.
	 */
	@EventHandler
	public void FIRSTJOIN(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		final ItemStack is = e.getCurrentItem();
		if (!e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " First Join Setting")) {
			return;
		}
		if (e.getInventory()
				.getName()
				.equalsIgnoreCase(
						ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL"
								+ ChatColor.BLACK + "]" + ChatColor.DARK_BLUE
								+ " First Join Setting") && is != null
				&& is.getType() != Material.AIR && is.getItemMeta() != null
				&& is.getItemMeta().getDisplayName() != null) {
			e.setCancelled(true);
			switch (is.getType()) {

			// Flips Enable_JoinFirstMessage the same way as the other toggles. Changing the key
			// string here without changing it where it is read would leave the two out of step.
			case ARROW:

				if (Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstMessage")) {

					Hlavni.plugin.getConfig().set("Enable_JoinFirstMessage",
							false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstMessage")) {

					Hlavni.plugin
							.getConfig()
							.set("Enable_JoinFirstMessage", true);

				}

				Hlavni.plugin.saveConfig();
				FirstJoin.openGUI(p);
				break;

			case APPLE:

				if (Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstSubTitle")) {

					Hlavni.plugin
							.getConfig()
							.set("Enable_JoinFirstSubTitle", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstSubTitle")) {

					Hlavni.plugin
							.getConfig()
							.set("Enable_JoinFirstSubTitle", true);

				}

				Hlavni.plugin.saveConfig();
				FirstJoin.openGUI(p);
				break;

			case STICK:

				if (Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinFirstTitle", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstTitle")) {

					Hlavni.plugin.getConfig().set("Enable_JoinFirstTitle", true);

				}

				Hlavni.plugin.saveConfig();
				FirstJoin.openGUI(p);
				break;

			// ANVIL flips Enable_JoinFirstActionbar, the first-join counterpart of the
			// Enable_JoinActionbar toggle in the Join and leave menu.
			case ANVIL:

				if (Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstActionbar")) {

					Hlavni.plugin.getConfig().set("Enable_JoinFirstActionbar", false);
				}

				else if (!Hlavni.plugin.getConfig().getBoolean(
						"Enable_JoinFirstActionbar")) {

					Hlavni.plugin.getConfig().set("Enable_JoinFirstActionbar",
							true);

				}

				Hlavni.plugin.saveConfig();
				FirstJoin.openGUI(p);
				break;

			case FLINT:

				EnableGUI.openGUI(p);
				break;

			// Any other named item cancels the click and closes the inventory, the same fallback
			// every handler in this class uses.
			default:
				e.setCancelled(true);
				p.closeInventory();
				break;

			}

		}

	}
	
}
