package me.WelsaNex.JaL.prikazy;

import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.SubTitle.Subtitle;
import me.WelsaNex.JaL.Title.Title;

import org.bukkit.entity.Player;

/**
 * Handles /subtitle <player|all> <text...> the way /title does.
 */
public class SubTitlePrikaz extends TitlePrikaz {

	public SubTitlePrikaz(Hlavni plugin) {
		super(plugin);
	}

	/**
	 * An empty title goes first, since a client shows a subtitle only beside a title.
	 */
	@Override
	void poslat(Player p1, String text) {
		Title.sendTitle(p1, "");
		Subtitle.sendSubTitle(p1, text);
	}

	/**
	 * The same order holds for everyone: the empty title goes to all players first, then the
	 * subtitle.
	 */
	@Override
	void poslatVšem(String text) {
		Title.sendTitleToAll("");
		Subtitle.sendSubTitleToAll(text);
	}
}
