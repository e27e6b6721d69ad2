/*
 * Plugin entry point. onEnable prints a banner, registers the listeners and command executors,
 * writes the default config, and loads the Texty, TL and Auto files. It then starts the rotations
 * from AutoZpravyBC and AutoZpravyAC and stores itself in the static plugin field last. onCommand
 * handles /jal, where every subcommand is a separate if rather than an else chain, so each branch
 * tests its own argument pattern and its own admin check (jal.admin or op) and answers a refusal
 * with the coloured noperm text. startAC and startBC run countdown rotations over AutoAc and
 * AutoBc, using the instance counters declared here.
 */
package me.WelsaNex.JaL;

import me.WelsaNex.JaL.ActionBar.actionbar;
import me.WelsaNex.JaL.Events.AutoZpravyAC;
import me.WelsaNex.JaL.Events.AutoZpravyBC;
import me.WelsaNex.JaL.Events.Eventy;
import me.WelsaNex.JaL.GUI.InvClick;
import me.WelsaNex.JaL.Soubory.Auto;
import me.WelsaNex.JaL.Soubory.TL;
import me.WelsaNex.JaL.Soubory.Texty;
import me.WelsaNex.JaL.prikazy.Actionbar;
import me.WelsaNex.JaL.prikazy.Prikazy;
import me.WelsaNex.JaL.prikazy.SubTitlePrikaz;
import me.WelsaNex.JaL.prikazy.TitlePrikaz;
import me.WelsaNex.JaL.Title.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Hlavni extends JavaPlugin {

    int zprava = 0;
    int id = 0;
    /**
     * Index into AutoBc for startBC. 0 means the next run takes the list size as its starting
     * point.
     */
    int broadcastnumber = 0;
  // separate position in the AutoAc list, so the two rotations do not share a counter
  int actionbarnumber = 0;

    /**
     * Set at the end of onEnable. Other classes reach this instance, its config and its scheduler
     * ownership through it.
     */
    public static Plugin plugin;

    public void onEnable() {

        ConsoleCommandSender c = this.getServer().getConsoleSender();

        c.sendMessage("");
        c.sendMessage(ChatColor.GREEN + "&&&&&    &&&&    &   ");
        c.sendMessage(ChatColor.AQUA + "    &   &    &   &   ");
        c.sendMessage(ChatColor.GREEN + "    &   &&&&&&   &   ");
        c.sendMessage(ChatColor.AQUA + " &&&    &    &   &&&&");
        c.sendMessage("");
        c.sendMessage(ChatColor.BLUE + "Plugin has activated! " + "version: " + ChatColor.WHITE + this.getDescription().getVersion() + ChatColor.BLUE + " by" + ChatColor.WHITE + " ExampleDev");
        c.sendMessage("");

        final PluginManager pm = this.getServer().getPluginManager();

        // Eventy and InvClick receive this instance so their handlers can read this plugin's
        // config.
        pm.registerEvents(new Eventy(this), this);
        pm.registerEvents(new InvClick(this), this);
        // Each command named here has to be declared in plugin.yml, because getCommand returns
        // null otherwise.
        getCommand("jal").setExecutor(new Prikazy(this));
        getCommand("actionbar").setExecutor(new Actionbar(this));
        getCommand("title").setExecutor(new TitlePrikaz(this));
        getCommand("subtitle").setExecutor(new SubTitlePrikaz(this));


        // Writes the bundled config.yml only if none exists yet, so later getConfig reads find the
        // default keys.
        this.saveDefaultConfig();

        // Each of Texty, TL and Auto gets its three setup calls in this order, before the
        // rotations below read Auto.config.
        Texty.nacist();
        Texty.vytvorit();
        Texty.loadC();
        TL.nacist();
        TL.vytvorit();
        TL.loadC();
        Auto.načíst();
        Auto.vytvořit();
        Auto.načístC();
        // Each of these starts its repeating task only if its own Enable_ switch is on in
        // config.yml.
        AutoZpravyBC.BC();
        AutoZpravyAC.AC();

        plugin = this;
    }

    public void onDisable() {
        getLogger().info(ChatColor.RED + "Plugin has deactivated!" + this.getDescription().getVersion() + ".");
    }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Only CommandSender members are used on the sender, so the console can run these too.
    CommandSender p = sender;
    if (cmd.getName().equalsIgnoreCase("jal")) {
      // With no arguments an admin gets the help list, and anyone else gets noperm with %player
      // filled in.
      if (args.length == 0) {
        if (sender.hasPermission("jal.admin") || sender.isOp()) {
          p.sendMessage(ChatColor.RED + "----------------------");
          p.sendMessage(ChatColor.AQUA + "  Join And Leave");
          p.sendMessage(ChatColor.RED + "----------------------");
          p.sendMessage(ChatColor.YELLOW + "     HELP");
          p.sendMessage("/jal reload" + ChatColor.YELLOW + " - to reload plugin.");
          p.sendMessage("/jal sendtitle <Player> <Text> " + ChatColor.YELLOW + "- send title.");
          p.sendMessage("/jal sendtitleall <Text> " + ChatColor.YELLOW + "- send title to all players on the server.");
          p.sendMessage("/jal actionbar <Time> <Player> <Text> " + ChatColor.YELLOW + "- send action bar.");
          p.sendMessage("/jal actionbarall <Time> <Text> " + ChatColor.YELLOW + "- send action bar to all players on the server.");
          p.sendMessage("/jal set <motd/join/leave/jointitle/joinsub/actionbar> <text> " + ChatColor.YELLOW + "- change messages");
          p.sendMessage("/jal bc <text> " + ChatColor.YELLOW + "- send broadcast");
        } else {
          // %player is replaced before colour translation, so the sender's name is not read as
          // colour codes.
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length == 1) && (args[0].equalsIgnoreCase("reload"))) {
        if (sender.hasPermission("jal.admin") || sender.isOp()) {
          // reloadConfig rereads config.yml from disk, then saveConfig writes that just-loaded
          // state back out.
          reloadConfig();
          saveConfig();
          String rel = ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload"));
          p.sendMessage(rel);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 1) && (args[0].equalsIgnoreCase("sendtitle"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builders = new StringBuilder();
          // The text starts at args[2], and each word gets a leading space, so "/jal sendtitle
          // Steve hi there" sends " hi there". An offline or unknown name sends nothing and
          // reports nothing.
          for (int i = 2; i < args.length; i++) {
            builders.append(' ').append(args[i]);
          }
          String mess = builders.toString();
          Player p1 = Bukkit.getPlayer(args[1]);
          if (p1 != null) {
            Title.sendTitle(p1, mess);
          }
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 1) && (args[0].equalsIgnoreCase("sendtitleall"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builders = new StringBuilder();
          // The text starts at args[1], since this form has no player argument.
          for (int i = 1; i < args.length; i++) {
            builders.append(' ').append(args[i]);
          }
          String mess = builders.toString();
          Title.sendTitleToAll(mess);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 1) && (args[0].equalsIgnoreCase("bc"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builders = new StringBuilder();
          for (int i = 1; i < args.length; i++) {
            builders.append(' ').append(args[i]);
          }
          String mess = builders.toString();
          String info = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Broadcast"));
          String barevný = ChatColor.translateAlternateColorCodes('&', mess);
          // The joined text already begins with a space, so "/jal bc hi" gives the Broadcast
          // prefix, two spaces, then "hi".
          Bukkit.broadcastMessage(info + " " + barevný);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }


      // "/jal actionbar <Time> <Player> <Text>" as in the help text: args[1] is the time and
      // args[2] the player. A non-numeric time throws NumberFormatException.
      if (args.length > 3) {
        if (args[0].equalsIgnoreCase("actionbar")) {
          if (p.hasPermission("jal.admin") || p.isOp()) {
            StringBuilder builders = new StringBuilder();
            for (int i = 3; i < args.length; i++) {
              builders.append(' ').append(args[i]);
            }
            String mess = builders.toString();
            Player p1 = Bukkit.getPlayer(args[2]);
            if (p1 != null) {
              // The number is parsed only after the player is found. It is the tally limit of
              // sendActionBarTime, counted in ticks: 100 keeps the bar resent through tick 70.
              int číslo = Integer.parseInt(args[1]);
              actionbar.sendActionBarTime(p1, číslo, mess);
            }
          } else {
            String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
            p.sendMessage(noperm);
          }
        }
      }

        // "/jal actionbarall <Time> <Text>" needs at least three words, e.g. "/jal actionbarall 5
        // hi". Its time is args[1].
        if ((args.length > 2) && (args[0].equalsIgnoreCase("actionbarall"))) {
          if (p.hasPermission("jal.admin") || sender.isOp()) {
            StringBuilder builders = new StringBuilder();
            for (int i = 2; i < args.length; i++) {
              builders.append(' ').append(args[i]);
            }
            String mess = builders.toString();
            int číslo = Integer.parseInt(args[1]);
            // Every player online at this moment gets a cycle, each with its own tally by name.
            actionbar.sendActionBarTimeAll(číslo, mess);
          } else {
            String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
            p.sendMessage(noperm);
          }
        }
      if ((args.length == 1) && (args[0].equalsIgnoreCase("set"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          p.sendMessage("/jal set <motd/join/leave/jointitle/joinsub/actionbar> <text> " + ChatColor.YELLOW + "- change messages");
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }

      // These "set" branches test args[0] and args[1], so only "/jal set motd ..." and the like
      // rewrite a config key.
      if ((args.length > 2) && (args[0].equalsIgnoreCase("set")) && (args[1].equalsIgnoreCase("motd"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builder = new StringBuilder();
          for (int i = 2; i < args.length; i++) {
            builder.append(' ').append(args[i]);
          }
          String novýmotd = builder.toString();
          // Colour codes are translated before saving, so the file stores the § form along with
          // the leading space from the join.
          String barevný = ChatColor.translateAlternateColorCodes('&', novýmotd);
          getConfig().set("MOTD", barevný);
          saveConfig();
          // The stored value is read back and echoed to the sender.
          novýmotd = getConfig().getString("MOTD");
          String novýmotdr = ChatColor.translateAlternateColorCodes('&', novýmotd);
          p.sendMessage(ChatColor.AQUA + "New motd: " + ChatColor.WHITE + novýmotdr);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 2) && (args[0].equalsIgnoreCase("set")) && (args[1].equalsIgnoreCase("join"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builder = new StringBuilder();
          for (int i = 2; i < args.length; i++) {
            builder.append(' ').append(args[i]);
          }
          String novýtext = builder.toString();
          String barevný = ChatColor.translateAlternateColorCodes('&', novýtext);
          // "join" writes the key that Eventy.onPlayerJoin reads.
          getConfig().set("join", barevný);
          saveConfig();
          novýtext = getConfig().getString("join");
          String novýtextr = ChatColor.translateAlternateColorCodes('&', novýtext);
          p.sendMessage(ChatColor.AQUA + "New join message: " + ChatColor.WHITE + novýtextr);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 2) && (args[0].equalsIgnoreCase("set")) && (args[1].equalsIgnoreCase("leave"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builder = new StringBuilder();
          for (int i = 2; i < args.length; i++) {
            builder.append(' ').append(args[i]);
          }
          String novýtext = builder.toString();
          String barevný = ChatColor.translateAlternateColorCodes('&', novýtext);
          // "leave" writes the key "quit", which Eventy.onPlayerQuit reads.
          getConfig().set("quit", barevný);
          saveConfig();
          novýtext = getConfig().getString("quit");
          String novýtextr = ChatColor.translateAlternateColorCodes('&', novýtext);
          p.sendMessage(ChatColor.AQUA + "New leave message: " + ChatColor.WHITE + novýtextr);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      if ((args.length > 2) && (args[0].equalsIgnoreCase("set")) && (args[1].equalsIgnoreCase("jointitle"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builder = new StringBuilder();
          for (int i = 2; i < args.length; i++) {
            builder.append(' ').append(args[i]);
          }
          String novýtext = builder.toString();
          String barevný = ChatColor.translateAlternateColorCodes('&', novýtext);
          // "jointitle" writes the key "title", which the join title handlers read.
          getConfig().set("title", barevný);
          saveConfig();
          novýtext = getConfig().getString("title");
          String novýtextr = ChatColor.translateAlternateColorCodes('&', novýtext);
          p.sendMessage(ChatColor.AQUA + "New title message: " + ChatColor.WHITE + novýtextr);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }

      if ((args.length > 2) && (args[0].equalsIgnoreCase("set")) && (args[1].equalsIgnoreCase("joinsub"))) {
        if (p.hasPermission("jal.admin") || sender.isOp()) {
          StringBuilder builder = new StringBuilder();
          for (int i = 2; i < args.length; i++) {
            builder.append(' ').append(args[i]);
          }
          String novýtext = builder.toString();
          String barevný = ChatColor.translateAlternateColorCodes('&', novýtext);
          // "joinsub" writes the key "subtitle", which Eventy.onJnSubTitle reads.
          getConfig().set("subtitle", barevný);
          saveConfig();
          novýtext = getConfig().getString("subtitle");
          String novýtextr = ChatColor.translateAlternateColorCodes('&', novýtext);
          p.sendMessage(ChatColor.AQUA + "New subtitle message: " + ChatColor.WHITE + novýtextr);
        } else {
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      }
      // When args[1] is "actionbar" the branch returns early on success. "/jal set" with a key
      // and no text falls through to the set usage line.
      if (args.length > 2) {
        if (args[0].equalsIgnoreCase("set") && args[1].equalsIgnoreCase("actionbar")) {
          if (p.hasPermission("jal.admin") || sender.isOp()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 2; i < args.length; i++) {
              builder.append(' ').append(args[i]);
            }
            String novýtext = builder.toString();
            String barevný = ChatColor.translateAlternateColorCodes('&', novýtext);
            // Writes the key that Eventy.onActionBar reads for the join action bar.
            getConfig().set("actionbar", barevný);
            saveConfig();
            novýtext = getConfig().getString("actionbar");
            String novýtextr = ChatColor.translateAlternateColorCodes('&', novýtext);
            p.sendMessage(ChatColor.AQUA + "New action bar message: " + ChatColor.WHITE + novýtextr);
            return true;
          }
          String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperm").replace("%player", p.getName()));
          p.sendMessage(noperm);
        }
      } else if (args.length == 2 && args[0].equalsIgnoreCase("set")) {
        p.sendMessage("/jal set <motd/join/leave/jointitle/joinsub/actionbar> <text> " + ChatColor.YELLOW + "- change messages");
      }
    }
    // Always returning true means Bukkit never prints the command's usage line, even for input no
    // branch matched.
    return true;
  }

  public void startAC() {
    // Time_AutoAC is read once, when the task starts. The period is 20 × that many ticks, that is,
    // seconds.
    int time = getConfig().getInt("Time_AutoAC");
    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
      public void run() {
        // The list is walked from its last entry to the first. With 3 entries the ticks show index
        // 2, 1, 0, then the counter resets to 3. An empty list leaves 0 and the tick shows nothing.
        if (actionbarnumber == 0 || actionbarnumber > getConfig().getStringList("AutoAc").size()) {
          actionbarnumber = getConfig().getStringList("AutoAc").size();
        }
        if (actionbarnumber == 0) {
          return;
        }

        // The list is re-read on every tick. If a reload shortens it below the current counter,
        // the counter starts again from the new end.
        String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("AutoAc").get(actionbarnumber - 1));
        // ActionBar checks Enable_AutoAC on every tick, and the counter below moves on whether or
        // not the switch is on.
        ActionBar(message);
        // After index 0 is sent the counter is 0, which the next tick turns back into the list
        // size.
        actionbarnumber -= 1;
      }
    }, 0L, 20 * time);
  }

  /**
   * Shows the text to everyone online with limit 40, which means sends at ticks 0 and 10.
   */
  public void ActionBar(String text) {
    if (getConfig().getBoolean("Enable_AutoAC")) {
      actionbar.sendActionBarTimeAll(40, text);
    }
  }

  /**
   * The same countdown as startAC, but on AutoBc with its own counter and period Time_AutoBC
   * seconds.
   */
  public void startBC() {
    // Time_AutoBC is read once, when the task starts. The period is that many seconds.
    int time = getConfig().getInt("Time_AutoBC");
    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
      public void run() {
        if (broadcastnumber == 0 || broadcastnumber > getConfig().getStringList("AutoBc").size()) {
          broadcastnumber = getConfig().getStringList("AutoBc").size();
        }
        if (broadcastnumber == 0) {
          return;
        }

        String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("AutoBc").get(broadcastnumber - 1));
        Boardcast(message);
        // The same countdown step as in startAC: with 2 entries the ticks broadcast index 1, 0, 1,
        // 0 and so on.
        broadcastnumber -= 1;
      }
    }, 0L, 20 * time);
  }

  /**
   * Checks Enable_AutoBC on every call, then sends the text to the online players through
   * Bukkit.broadcastMessage.
   */
  public void Boardcast(String text) {
    if (getConfig().getBoolean("Enable_AutoBC")) {
      Bukkit.broadcastMessage(text);
    }
  }
}
