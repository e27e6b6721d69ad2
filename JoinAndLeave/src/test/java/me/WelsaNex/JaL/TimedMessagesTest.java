/*
 * Checks the repeating broadcast and action-bar cycles that reach joined players, their timing at
 * 20 ticks a second, and that they send nothing once their text lists in AutoMessage.yml are
 * emptied and reloaded.
 */
package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TimedMessagesTest extends ServerTest {

    @Test
    void autoBroadcastCyclesEveryThirtySeconds() {
        Player alice = server.join("Alice");
        // 600 ticks is the 30 seconds of the default TIMEBoradcast: by then exactly one of the two
        // default lines has arrived, and one tick more brings the other.
        tick(600);
        assertEquals(1, count(alice, "chat: §aWelcome§c to my server") + count(alice, "chat: §eYou are best!"));
        tick(1);
        assertSeen(alice, "chat: §aWelcome§c to my server");
        assertSeen(alice, "chat: §eYou are best!");
    }

    @Test
    void autoActionBarCyclesEveryFiveSeconds() {
        Player alice = server.join("Alice");
        // 111 ticks is long enough for both default lines of the five-second cycle: the online
        // count, 1 of 20, and a time line matched only as digits.
        tick(111);
        assertSeen(alice, "action bar: §aPlayer on the server §f1§a of §f20");
        assertTrue(alice.seen.stream().anyMatch(l -> l.matches("action bar: §7Time: §e\\d+§0/§e\\d+")), alice.seen::toString);
    }

    @Test
    void emptiedListsSendNothing() throws Exception {
        YamlConfiguration c = file("AutoMessage.yml");
        c.set("AutoBroadcastText", List.of());
        c.set("AutoActionbarText", List.of());
        c.save(new File(FOLDER, "AutoMessage.yml"));
        console("jal reload");
        Player alice = server.join("Alice");
        tick(300); // past the join action bars
        alice.seen.clear();
        // 601 ticks spans more than a full broadcast cycle, so with both lists empty no chat line
        // or action bar may arrive.
        tick(601);
        assertEquals(0, count(alice, "chat: "));
        assertEquals(0, count(alice, "action bar: "));
    }
}
