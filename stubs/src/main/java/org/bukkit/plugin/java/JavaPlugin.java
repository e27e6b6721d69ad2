// Stand-in for the server's base of a plugin: its description, data folder, config.yml, commands
// and logger, as the stand-in Server hands them over at load.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Command> commands = new HashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private ClassLoader loader;
    private YamlConfiguration config;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
        this.loader = loader;
        for (String name : description.getCommands()) {
            commands.put(name, new Command(name));
        }
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.print("[" + description.getName() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        // Only the names listed in plugin.yml are found; Bukkit also matches aliases and the
        // pluginname:command form.
        return commands.get(name.toLowerCase());
    }

    @Override
    public YamlConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    @Override
    public void reloadConfig() {
        // Unlike Bukkit, the config.yml inside the plugin is not set as defaults, so a key missing
        // from the file reads as null, false or 0.
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            getLogger().severe("Could not save config to " + configFile + ": " + e);
        }
    }

    /** Copies the config.yml inside the plugin to its data folder when no file is there yet. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try (InputStream in = loader.getResourceAsStream("config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
