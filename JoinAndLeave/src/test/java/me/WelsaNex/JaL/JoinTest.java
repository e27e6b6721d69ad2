/*
 * Checks what players see when others join and quit, and how config keys edited between joins
 * change it, starting from the default texts the plugin writes. edit saves one key and reloads
 * from the console, so each change applies from the next join on. The first-join texts go out only
 * the first time a name joins, which is why several tests join, quit and join the same name again.
 */
package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.jupiter.api.Test;

class JoinTest extends ServerTest {

    @Test
    void joinMessageFillsPlaceholders() throws Exception {
        // A first join and quit come before the edit so the edited line is checked on an ordinary
        // join, not replaced by the first-join message.
        server.join("Alice");
        server.quit("Alice");
        edit("join", "&e%player %online/%maxplayers %health %food %world %uuid %ipadress %hours:%minutes:%second");
        Player alice = server.join("Alice");
        // With Alice alone online, 1/20 is one player of the 20 maximum, health and food are 20
        // each, the address is the loopback one, and the time parts are matched only as digits
        // since they follow the clock.
        String expected = "chat: §eAlice 1/20 20 20 world " + alice.getUniqueId() + " 127.0.0.1 \\d+:\\d+:\\d+";
        assertTrue(alice.seen.stream().anyMatch(l -> l.matches(expected)), alice.seen::toString);
    }

    @Test
    void leaveMessageFollowsItsToggle() throws Exception {
        Player bob = server.join("Bob");
        server.join("Alice");
        server.quit("Alice");
        assertSeen(bob, "chat: §eAlice §cleft the server");

        edit("Enable_leaveMsg", false);
        server.join("Alice");
        server.quit("Alice");
        // With Enable_leaveMsg off, the plugin's own quit text is no longer sent and the plain
        // "left the game" line appears instead.
        assertSeen(bob, "chat: §eAlice left the game");
    }

    @Test
    void firstJoinMessageOnlyOnTheFirstJoin() {
        Player bob = server.join("Bob");
        server.join("Alice");
        // On the first join only the first-time line is broadcast, not the usual join line.
        assertSeen(bob, "chat: §eAlice §ajoined the server for the first time");
        assertNotSeen(bob, "chat: §eAlice §ajoined the server §7(2/20)");

        server.quit("Alice");
        // Bob's lines are cleared so the checks below see only the second join, where 2/20 counts
        // both players online.
        bob.seen.clear();
        server.join("Alice");
        assertSeen(bob, "chat: §eAlice §ajoined the server §7(2/20)");
        assertNotSeen(bob, "chat: §eAlice §ajoined the server for the first time");
    }

    @Test
    void joinTitlesAndFirstJoinTitles() throws Exception {
        Player alice = server.join("Alice");
        assertSeen(alice, "title: §aWelcome");
        assertSeen(alice, "title: §aWelcome for the first time");
        assertSeen(alice, "subtitle: §eAlice");

        server.quit("Alice");
        alice = server.join("Alice");
        assertSeen(alice, "title: §aWelcome");
        assertNotSeen(alice, "title: §aWelcome for the first time");

        // Without the join title, the subtitle goes beside an empty title.
        edit("Enable_JoinTitle", false);
        server.quit("Alice");
        alice = server.join("Alice");
        // The entry right before the subtitle must be the empty title sent in place of the
        // switched-off join title.
        assertEquals("title: ", alice.seen.get(alice.seen.indexOf("subtitle: §eAlice") - 1));
        assertNotSeen(alice, "title: §aWelcome");
    }

    @Test
    void joinActionBarsAndFirstJoinActionBar() {
        Player alice = server.join("Alice");
        // The join action bars come after a delay, so the scheduler is advanced before checking;
        // the rejoin waits longer to show the first-visit bar really stays away.
        tick(10);
        assertSeen(alice, "action bar: §aHave fun, §eAlice");
        assertSeen(alice, "action bar: §aThis is your first visit, §eAlice");

        server.quit("Alice");
        alice = server.join("Alice");
        tick(120);
        assertSeen(alice, "action bar: §aHave fun, §eAlice");
        assertNotSeen(alice, "action bar: §aThis is your first visit, §eAlice");
    }

    @Test
    void joinTextLinesFromMessageFile() {
        Player alice = server.join("Alice");
        assertSeen(alice, "chat: §1Hello Alice");
        // The second default line, "&e%hours&c:&e%minutes", becomes yellow hours, a red colon and
        // yellow minutes, matched as digits because the time varies.
        assertTrue(alice.seen.stream().anyMatch(l -> l.matches("chat: §e\\d+§c:§e\\d+")), alice.seen::toString);
    }

    @Test
    void joinFirework() {
        Player alice = server.join("Alice");
        assertTrue(alice.seen.stream().anyMatch(l -> l.startsWith("firework: [BALL ")), alice.seen::toString);
    }

    @Test
    void joinSoundFollowsItsSetting() throws Exception {
        Player alice = server.join("Alice");
        // Exactly one sound per join while the key is true, and none once it is false.
        assertEquals(1, count(alice, "sound: BLOCK_NOTE_PLING"));

        edit("sound", false);
        Player bob = server.join("Bob");
        assertEquals(0, count(bob, "sound: "));
    }

    @Test
    void opJoinShowsAdminJoinToEveryone() {
        Player bob = server.join("Bob");
        // Alice is op before she joins, so her join shows the admin action bar to everyone online;
        // Carol, not op, shows none.
        op("Alice");
        server.join("Carol");
        tick(10);
        assertSeen(bob, "action bar: §cAdmin §eAlice §cjoined the server");
        assertTrue(bob.seen.stream().noneMatch(l -> l.contains("Admin §eCarol")));
    }

    @Test
    void animatedTabListFollowsItsToggle() throws Exception {
        Player alice = server.join("Alice");
        server.join("Carol");
        // After 41 ticks each player has the three TabHeader frames in file order with their own
        // name filled, and three footers that each hold digits around a colon.
        tick(41);
        // Each player goes through the frames in order, whoever else is online.
        assertEquals("[tab header: §aWelcome§c Alice, tab header: §eWelcome§b Alice, tab header: §a§nWelcome§c§n Alice]",
            alice.seen.stream().filter(l -> l.startsWith("tab header: ")).toList().toString());
        assertEquals(3, alice.seen.stream().filter(l -> l.matches("tab footer: .*\\d.*:.*\\d.*")).count(), alice.seen::toString);

        edit("Enable_Tablist", false);
        Player bob = server.join("Bob");
        tick(41);
        assertEquals(0, count(bob, "tab header: "));
    }

    @Test
    void serverListPingGetsMotdAndFakeMaxPlayers() throws Exception {
        ServerListPingEvent ping = server.ping();
        assertEquals("§aWelcome to the server", ping.getMotd());
        // By default the configured MOTD is shown and the fake maximum is off, so the real 20 is
        // reported; flipping both keys gives the server's own MOTD and the configured 100.
        assertEquals(20, ping.getMaxPlayers());

        edit("Enable_Max_players", true);
        edit("Enable_Motd", false);
        ping = server.ping();
        assertEquals("A Minecraft Server", ping.getMotd());
        assertEquals(100, ping.getMaxPlayers());
    }
}
