// Stand-in for the server's plugin type.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {

    Server getServer();

    PluginDescriptionFile getDescription();

    /**
     * Bukkit returns a FileConfiguration here.
     */
    YamlConfiguration getConfig();

    void reloadConfig();

    void saveConfig();

    Logger getLogger();
}
