// Stand-in for the Minecraft server, not the real one: it loads one plugin from its plugin.yml,
// keeps the players, runs commands, events and the scheduler, and prints what each player receives.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    /** Every line the console printed, in order. */
    public final List<String> log = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world");
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Map<String, Player> joined = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
    }

    /** Loads the plugin that the plugin.yml on this class loader names, and enables it. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File("plugins", description.getName()), loader);
        plugin.onEnable();
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
    }

    public Player join(String name) {
        // hasPlayedBefore is true only for names that joined earlier in this run, as nothing is
        // kept on disk between runs.
        Player p = new CraftPlayer(name, world, joined.containsKey(name));
        online.put(name, p);
        joined.put(name, p);
        PlayerJoinEvent e = new PlayerJoinEvent(p, ChatColor.YELLOW + name + " joined the game");
        pluginManager.callEvent(e);
        if (e.getJoinMessage() != null) {
            broadcastMessage(e.getJoinMessage());
        }
        return p;
    }

    public void quit(String name) {
        PlayerQuitEvent e = new PlayerQuitEvent(online.get(name), ChatColor.YELLOW + name + " left the game");
        pluginManager.callEvent(e);
        online.remove(name);
        if (e.getQuitMessage() != null) {
            broadcastMessage(e.getQuitMessage());
        }
    }

    public void op(String name, boolean op) {
        if (op) {
            ops.add(name);
        } else {
            ops.remove(name);
        }
    }

    public boolean isOp(String name) {
        return ops.contains(name);
    }

    /** A client's server-list ping: the event as the plugin left it. */
    public ServerListPingEvent ping() {
        ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server", getMaxPlayers());
        pluginManager.callEvent(e);
        return e;
    }

    /** Runs a command line, without its slash, as the sender. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Only the loaded plugin's commands are known; the server's own commands, such as help,
        // are not.
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable t) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            error(t);
        }
    }

    /** The player clicks a slot of the inventory open on their screen. */
    public InventoryClickEvent click(String name, int slot) {
        Player p = online.get(name);
        InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), p.getOpenInventory().getItem(slot));
        pluginManager.callEvent(e);
        return e;
    }

    public void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    /** An exception from the plugin is printed and the server goes on. */
    public void error(Throwable t) {
        print("Exception from the plugin: " + t);
        t.printStackTrace(System.out);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Collection<Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(online.values());
    }

    /**
     * Matches the whole name, ignoring case; Bukkit's getPlayer also accepts the start of a name.
     */
    public Player getPlayer(String name) {
        for (Player p : online.values()) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    /** Every player who has joined since the server started. */
    public Player[] getOfflinePlayers() {
        // Gives Player objects from this run only, where Bukkit gives an OfflinePlayer for every
        // player who ever played there.
        return joined.values().toArray(new Player[0]);
    }

    public int getMaxPlayers() {
        // Fixed at 20; Bukkit reads the limit from the server's settings.
        return 20;
    }

    /**
     * Returns nothing, where Bukkit returns how many players received the message.
     */
    public void broadcastMessage(String message) {
        for (Player p : online.values()) {
            p.sendMessage(message);
        }
        print(message);
    }
}
