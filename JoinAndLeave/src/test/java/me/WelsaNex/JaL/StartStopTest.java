/*
 * Checks what the plugin does as the server starts and stops: the default files it writes into an
 * empty plugins folder, that a restart leaves edited files as they were, and the lines it logs at
 * each end.
 */
package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class StartStopTest extends ServerTest {

    @Test
    void firstStartWritesDefaultsAndSecondStartKeepsEdits() throws Exception {
        assertTrue(server.log.contains("§9Plugin has activated! version: §f1.0§9 by§f ExampleDev"), server.log::toString);
        // The written config.yml must equal the bundled config.yml resource byte for byte.
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(new File(FOLDER, "config.yml").toPath()));
        assertEquals(List.of("&1Hello %player", "&e%hours&c:&e%minutes"), file("Message.yml").getList("JoinText"));
        assertEquals(3, file("AnimatedTablist.yml").getStringList("TabHeader").size());
        assertEquals(30, file("AutoMessage.yml").getInt("TIMEBoradcast"));

        edit("noperm", "&cNo");
        Files.writeString(new File(FOLDER, "Message.yml").toPath(), "JoinText:\n - 'Edited line'\n");
        // Stopping and starting again without the folder delete from start shows the edited config
        // and Message.yml are not replaced by defaults.
        server.stop();
        startServer();

        assertEquals("&cNo", file("config.yml").getString("noperm"));
        Player alice = server.join("Alice");
        assertSeen(alice, "chat: Edited line");
    }

    @Test
    void stopSaysDeactivated() {
        server.stop();
        assertTrue(server.log.contains("[JoinAndLeave] §cPlugin has deactivated!1.0."), server.log::toString);
    }
}
