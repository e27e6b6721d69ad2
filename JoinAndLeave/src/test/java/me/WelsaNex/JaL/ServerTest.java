package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the plugin from its plugin.yml, in a fresh plugins folder under
 * the working folder that surefire sets (target/server), and acts on it as a user would.
 */
abstract class ServerTest {

    static final File FOLDER = new File("plugins/JoinAndLeave");
    static final String NOPERM = "chat: §cSorry %s, you do not have permission.";
    Server server;

    @BeforeEach
    void start() throws Exception {
        // Removing the plugins folder makes every test start from the default config and message
        // files.
        delete(new File("plugins"));
        startServer();
    }

    void startServer() throws Exception {
        server = new Server();
        server.load(getClass().getClassLoader());
    }

    /** A test that expects an exception from the plugin removes it from the log. */
    @AfterEach
    void stop() {
        server.stop();
        // Any log line starting with "Exception" fails the test and prints the whole log.
        assertFalse(server.log.stream().anyMatch(l -> l.startsWith("Exception")), () -> String.join("\n", server.log));
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        // Children are removed first, because File.delete removes only an empty directory.
        f.delete();
    }

    Player op(String name) {
        // The player is made an op before joining, so the join handlers already see the op status.
        server.op(name, true);
        return server.join(name);
    }

    void console(String line) {
        server.dispatch(server.getConsoleSender(), line);
    }

    void tick(int ticks) {
        server.getScheduler().tick(ticks);
    }

    static YamlConfiguration file(String name) {
        return YamlConfiguration.loadConfiguration(new File(FOLDER, name));
    }

    /** Edits config.yml as an admin would, then reloads it from the console. */
    void edit(String key, Object value) throws IOException {
        YamlConfiguration c = file("config.yml");
        c.set(key, value);
        c.save(new File(FOLDER, "config.yml"));
        // The plugin rereads the file only on reload, so the new value takes effect only after
        // this.
        console("jal reload");
    }

    static void assertSeen(Player p, String line) {
        assertTrue(p.seen.contains(line), () -> p.getName() + " did not see \"" + line + "\" in " + p.seen);
    }

    static void assertNotSeen(Player p, String line) {
        assertFalse(p.seen.contains(line), () -> p.getName() + " saw \"" + line + "\"");
    }

    static long count(Player p, String start) {
        return p.seen.stream().filter(l -> l.startsWith(start)).count();
    }

    /** The title of the menu open on the player's screen, without its "[JaL]" head. */
    static String menu(Player p) {
        // This returns null when no menu is open, which is how tests detect that a menu has
        // closed.
        return p.getOpenInventory() == null ? null : p.getOpenInventory().getName().replace("§0[§eJaL§0]§1 ", "");
    }

    /** Each slot of the open menu flips its key off and on again: saved, and shown on reopening. */
    void assertToggles(Player p, Object... slotsAndKeys) {
        // The arguments come in pairs of slot and key, so an odd count throws at slotsAndKeys[i +
        // 1].
        for (int i = 0; i < slotsAndKeys.length; i += 2) {
            int slot = (Integer) slotsAndKeys[i];
            String key = (String) slotsAndKeys[i + 1];
            boolean was = file("config.yml").getBoolean(key);
            // Flipping the key twice leaves the file as it was, so later pairs and tests see the
            // old value.
            for (boolean now : new boolean[] {!was, was}) {
                String name = menu(p);
                assertTrue(server.click(p.getName(), slot).isCancelled(), key);
                assertEquals(now, file("config.yml").getBoolean(key), key);
                assertEquals(name, menu(p));
                String lore = p.getOpenInventory().getItem(slot).getItemMeta().getLore().get(0);
                assertTrue(lore.endsWith(now ? "§atrue" : "§cfalse"), lore);
            }
        }
    }
}
