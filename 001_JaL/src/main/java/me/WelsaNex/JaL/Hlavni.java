package me.WelsaNex.JaL;

import me.WelsaNex.JaL.Events.AutoZprue1vyAC;
import me.WelsaNex.JaL.Events.AutoZprue1vyBC;
import me.WelsaNex.JaL.Events.Eventy;
import me.WelsaNex.JaL.GUI.InvClick;
import me.WelsaNex.JaL.Soubory.Auto;
import me.WelsaNex.JaL.Soubory.TL;
import me.WelsaNex.JaL.Soubory.Texty;
import me.WelsaNex.JaL.pu159uedkazy.Actionbar;
import me.WelsaNex.JaL.pu159uedkazy.Pu159uedkazy;
import me.WelsaNex.JaL.pu159uedkazy.SubTitlePu159i;
import me.WelsaNex.JaL.pu159uedkazy.TitlePu159i;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Hlavni extends JavaPlugin {

    int zprava = 0;
    int id = 0;
    int broadcastnumber = 0;

    public static Plugin plugin;

    /**
     * Startup order matters: the default config is written before any reader runs, and each file's
     * load/create step runs before the auto tasks read Auto.config.
     */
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

        pm.registerEvents(new Eventy(this), this);
        pm.registerEvents(new InvClick(this), this);
        getCommand("jal").setExecutor(new Pu159uedkazy(this));
        getCommand("actionbar").setExecutor(new Actionbar(this));
        getCommand("title").setExecutor(new TitlePu159i(this));
        getCommand("subtitle").setExecutor(new SubTitlePu159i(this));


        // Copies the bundled config.yml only when none exists yet, so the getConfig() reads below
        // always find a file on first start.
        this.saveDefaultConfig();

        Texty.nacist();
        Texty.loadC();
        Texty.vytvorit();
        TL.nacist();
        TL.loadC();
        TL.vytvorit();
        Auto.načíst();
        Auto.načístC();
        Auto.vytvořit();
        // The broadcast and actionbar repeaters are scheduled once here and read their intervals
        // only now, so interval changes need a restart.
        AutoZprue1vyBC.BC();
        AutoZprue1vyAC.AC();

        // Static handle that listeners and scheduler tasks use in place of an instance reference.
        plugin = this;
    }

    public void onDisable() {
        getLogger().info(ChatColor.RED + "Plugin has deactivated!" + this.getDescription().getVersion() + ".");
    }
}
