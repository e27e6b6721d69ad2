/*
 * Builds and opens the three-row help menu that lists the plugin's commands. openGUIR fills slots
 * 0 to 9 with fixed items whose lore spells out command syntax, and puts a back item in slot 26.
 * None of these builders read the configuration; all the text is fixed in code. The constructor is
 * the only member in this file that touches shared state. It stores the given plugin in the static
 * Hlavni.plugin, which the config-reading menus in JaL and ServerList dereference.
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

public class POMOC {

    /**
     * The instance holds no fields of its own. Creating a POMOC sets Hlavni.plugin as a side
     * effect, and any menu that reads the config needs that field set first.
     */
    public POMOC(Hlavni plugin)
    {
        Hlavni.plugin = plugin;
    }

    /**
     * Size 27 is three rows of nine. Slots 10 to 25 stay empty, which leaves the back item alone
     * at the bottom right in slot 26, the last valid index.
     */
    public static void openGUIR(Player p) {
        // The title shares the "[JaL]" prefix with the settings menus and differs only in the
        // trailing " Help".
        Inventory inv = Bukkit.createInventory(null, 27,  ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE+" Help");
        inv.setItem(0, Pomoc());
        inv.setItem(1, Bc());
        inv.setItem(2, Rl());
        inv.setItem(3, Ac());
        inv.setItem(4, SubTtl());
        inv.setItem(5, Ttl());
        inv.setItem(6, Set());
        inv.setItem(7, Tab());
        inv.setItem(8, Mx());
        inv.setItem(9, First());
        inv.setItem(26, MENU());
        p.openInventory(inv);
    }
    /**
     * Map item in slot 0 that introduces the menu. It carries only text and no command.
     */
    public static ItemStack Pomoc() {
        ItemStack take = new ItemStack(Material.EMPTY_MAP);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED+"HELP");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"This is help inventory,");
        takelore.add(ChatColor.WHITE+"here you will find what you need. :)");
        takelore.add(ChatColor.YELLOW+"Thanks you for usage this plugin :)");
        // A lore line made of a colour code alone renders as an empty spacer line between the
        // thanks and the note below.
        takelore.add(ChatColor.YELLOW+"");
        takelore.add(ChatColor.YELLOW+"P.S "+ChatColor.RED+"Sorry for my englis");
        takelore.add(ChatColor.RED+"and thanks you Google translate :D");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Flint back item labelled BACK TO MENU. It uses the same material as the settings menus' back
     * item and differs only in its name.
     */
    public static ItemStack MENU() {
        ItemStack take = new ItemStack(Material.FLINT);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.RED+"BACK TO MENU");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }


    /**
     * Each sign item splits one sentence over two lore lines. The first line ends with "to" and
     * the second finishes it, so both lines must stay in this order.
     */
    public static ItemStack Bc() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Broadcast");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Use command "+ChatColor.YELLOW+"/jal bc "+ChatColor.WHITE+"to");
        takelore.add(ChatColor.WHITE+"send broadcast message");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Reload entry in slot 2, laid out like Bc.
     */
    public static ItemStack Rl() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Reload");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Use command "+ChatColor.YELLOW+"/jal reload "+ChatColor.WHITE+"to");
        takelore.add(ChatColor.WHITE+"reload config");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Actionbar entry in slot 3. The <PLAYER/ALL> form shows the target can be one player name or
     * the word ALL, followed by a time and the text.
     */
    public static ItemStack Ac() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Actionbar");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Command "+ChatColor.YELLOW+"/actionbar <PLAYER/ALL> <TIME> <TEXT>");
        takelore.add(ChatColor.WHITE+"to send actionbar.");
        // The trailing empty white line adds a blank row at the bottom of this item's lore.
        takelore.add(ChatColor.WHITE+"");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Title entry in slot 5. Its syntax takes a target and text but no time, unlike the actionbar
     * entry.
     */
    public static ItemStack Ttl() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Title");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Command "+ChatColor.YELLOW+"/title <PLAYER/ALL> <TEXT>");
        takelore.add(ChatColor.WHITE+"to send title.");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Subtitle entry in slot 4, placed before Title in the row. Its second lore line is the same
     * text as the Title item's.
     */
    public static ItemStack SubTtl() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Subitle");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Command "+ChatColor.YELLOW+"/subtitle <PLAYER/ALL> <TEXT>");
        takelore.add(ChatColor.WHITE+"to send title.");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Join messages entry in slot 6. The first three lines give the command form. After a blank
     * spacer, each line pairs a yellow subcommand name with a white description of what it
     * changes.
     */
    public static ItemStack Set() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Join messages");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.BLUE+"You still do not want to rewrite the config?");
        takelore.add(ChatColor.WHITE+"Okey it's easy use");
        takelore.add(ChatColor.WHITE+"command "+ChatColor.YELLOW+"/jal join <join/jointitle/joinsub/actionbar> <TEXT>");
        takelore.add(ChatColor.WHITE+"");
        takelore.add(ChatColor.YELLOW+"join"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change join message");
        takelore.add(ChatColor.YELLOW+"jointitle"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change join title message");
        takelore.add(ChatColor.YELLOW+"joinsub"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change join subtitle message");
        takelore.add(ChatColor.YELLOW+"actionbar"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change join actionbar message");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Sign in slot 7 named Motd, showing the single-argument /jal motd form.
     */
    public static ItemStack Tab() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Motd");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.BLUE+"You still do not want to rewrite the config and find motd?");
        takelore.add(ChatColor.WHITE+"Okey it's easy use");
        takelore.add(ChatColor.WHITE+"command "+ChatColor.YELLOW+"/jal motd <TEXT>");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * Max players entry in slot 8. Its lore asks for a number as the only argument.
     */
    public static ItemStack Mx() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"Max Players");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.WHITE+"Use command "+ChatColor.YELLOW+"/jal maxplayers <NUMBER>");
        takelore.add(ChatColor.WHITE+"to set max players");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }
    /**
     * First join entry in slot 9, the first slot of the second row. It uses the same layout as
     * Set: command form, blank spacer, one line per subcommand.
     */
    public static ItemStack First() {
        ItemStack take = new ItemStack(Material.SIGN);
        ItemMeta takemeta = take.getItemMeta();
        takemeta.setDisplayName(ChatColor.GREEN+"First join");
        List<String> takelore = new ArrayList<String>();
        takelore.clear();
        takelore.add(ChatColor.BLUE+"You still do not want to rewrite the config and find first messages?");
        takelore.add(ChatColor.WHITE+"Okey it's easy use");
        takelore.add(ChatColor.WHITE+"command "+ChatColor.YELLOW+"/jal first <fjmsg/fjtitle/fjsubtitle/fjactionbar> <TEXT>");
        takelore.add(ChatColor.WHITE+"");
        takelore.add(ChatColor.YELLOW+"fjmsg"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change message on first player join");
        takelore.add(ChatColor.YELLOW+"fjtitle"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change title message on first player join");
        takelore.add(ChatColor.YELLOW+"fjsubtitle"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change subtitle message on first player join");
        takelore.add(ChatColor.YELLOW+"fjactionbar"+ChatColor.BLUE+" - "+ChatColor.WHITE+"change actionbar on first player join");
        // This line only tells the reader that %player stands for the player's nick name. Nothing
        // in this item replaces the token.
        takelore.add(ChatColor.RED+"WARNING %player = Player nick name");
        takemeta.setLore(takelore);
        take.setItemMeta(takemeta);
        return take;
    }

}
