/*
 * Drives each plugin command as an op, a player who is not op, or the console, then checks what
 * each receiver saw, what the log holds and what was written to the plugin's YAML files. Every
 * test starts from a freshly written set of default files, so defaults such as the quit text or
 * the Max_players of 100 are the starting values asserted here. Words typed after a command are
 * joined with a leading space each, which is why stored and shown texts begin with a space.
 */
package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void jalOpensMenuOrShowsVersionOrHelp() {
        Player alice = op("Alice");
        Player bob = server.join("Bob");
        // Bare jal answers by sender: the op gets the main menu on screen, the player who is not
        // op gets only the version line in chat, and the console, which has no screen, gets the
        // help text in the log.
        server.dispatch(alice, "jal");
        server.dispatch(bob, "jal");
        console("jal");
        assertEquals("MainMenu", menu(alice));
        assertSeen(bob, "chat: §0[§eJaL§0] §f1.0§a by ExampleAuthor");
        assertTrue(server.log.contains("§0[§eJaL§0] §9HELP FOR CONSOLE"));
        assertTrue(server.log.contains("§f/jal reload§e - reload config."));
    }

    @Test
    void jalHelpOpensHelpMenuOrShowsHelp() {
        Player alice = op("Alice");
        server.dispatch(alice, "jal help");
        console("jal help");
        assertEquals("Help", menu(alice));
        assertTrue(server.log.contains("§f/title <Player/All> <Text>§e - to send title."));
    }

    @Test
    void reloadPicksUpEditedFiles() throws Exception {
        Player alice = op("Alice");
        // Both files are changed on disk while the plugin runs; nothing calls the plugin until the
        // reload below, so the checks after it show that the reload reads them again.
        YamlConfiguration c = file("config.yml");
        c.set("quit", "&cBye %player");
        c.save(new File(FOLDER, "config.yml"));
        Files.writeString(new File(FOLDER, "Message.yml").toPath(), "JoinText:\n - 'Reloaded line'\n");
        server.dispatch(alice, "jal reload");
        assertSeen(alice, "chat: §aConfig reloaded.");

        // The joining player sees the new Message.yml line, and the quit shows the edited text to
        // the op with %player filled and the & code turned into a colour.
        server.join("Bob");
        assertSeen(server.getPlayer("Bob"), "chat: Reloaded line");
        server.quit("Bob");
        assertSeen(alice, "chat: §cBye Bob");
    }

    @Test
    void jalBcBroadcastsBehindThePrefix() {
        Player alice = op("Alice");
        Player bob = server.join("Bob");
        server.dispatch(alice, "jal bc hello &aworld");
        // The prefix is followed by one space and then the joined words, each with its own leading
        // space, hence two spaces after the prefix; the & code becomes a colour.
        assertSeen(bob, "chat: §c[Broadcast]  hello §aworld");
        assertTrue(server.log.contains("§c[Broadcast]  hello §aworld"));
        assertNotSeen(alice, "chat: /jal");

        // A second word that is also a setter's keyword only broadcasts.
        server.dispatch(alice, "jal bc msg hi");
        assertSeen(bob, "chat: §c[Broadcast]  msg hi");
        assertEquals("&e%player &ajoined the server &7(%online/%maxplayers)", file("config.yml").getString("join"));
    }

    @Test
    void jalJoinOpensMenuAndStoresTexts() {
        Player alice = op("Alice");
        server.dispatch(alice, "jal join");
        assertEquals("Join and leave Setting", menu(alice));

        server.dispatch(alice, "jal join msg &aHi %player");
        server.dispatch(alice, "jal join title T1");
        server.dispatch(alice, "jal join subtitle S1");
        server.dispatch(alice, "jal join actionbar A1");
        // A setter stores its text with the leading space from the join and with colours already
        // converted, but keeps %player so it can be filled for each later receiver; the preview
        // sent back to the op fills it with her own name.
        assertEquals(" §aHi %player", file("config.yml").getString("join"));
        assertEquals(" T1", file("config.yml").getString("title"));
        assertEquals(" S1", file("config.yml").getString("subtitle"));
        assertEquals(" A1", file("config.yml").getString("actionbar"));
        assertSeen(alice, "chat: §bNew join message: §f §aHi Alice");
        assertSeen(alice, "title: §f T1");
        assertSeen(alice, "subtitle: §f S1");
        assertSeen(alice, "action bar: §f A1");
    }

    @Test
    void jalFirstJoinOpensMenuAndStoresTexts() {
        Player alice = op("Alice");
        server.dispatch(alice, "jal firstjoin");
        assertEquals("First Join Setting", menu(alice));

        // The first-join setters take keywords with an fj prefix and work from the console, whose
        // confirmation goes to the log.
        console("jal firstjoin fjmsg M2");
        console("jal firstjoin fjtitle T2");
        console("jal firstjoin fjsubtitle S2");
        console("jal firstjoin fjactionbar A2");
        assertEquals(" M2", file("config.yml").getString("joinFirstMessage"));
        assertEquals(" T2", file("config.yml").getString("joinFirstTitle"));
        assertEquals(" S2", file("config.yml").getString("joinFirstSubTitle"));
        assertEquals(" A2", file("config.yml").getString("joinFirstActionbar"));
        assertTrue(server.log.contains("§bNew first actionbar: §f A2"));
    }

    @Test
    void leaveMotdAndMaxPlayers() {
        Player alice = op("Alice");
        server.dispatch(alice, "jal leave &cBye");
        server.dispatch(alice, "jal motd &dHello");
        server.dispatch(alice, "jal maxplayers 50");
        assertEquals(" §cBye", file("config.yml").getString("quit"));
        // The MOTD is checked by a server list ping right after the command, with no reload
        // between.
        assertEquals(" §dHello", server.ping().getMotd());
        assertEquals(50, file("config.yml").getInt("Max_players"));
        assertSeen(alice, "chat: §bFake max players: §f50");

        // A word that is no number fails in the code's own parse: the usage line, and nothing is saved.
        server.dispatch(alice, "jal maxplayers many");
        // 99999999999 is past the int range, so it fails like the word many; each failure sends
        // the usage line to its own sender, chat for the player and the log for the console, and
        // the saved 50 stays.
        console("jal maxplayers 99999999999");
        assertSeen(alice, "chat: §f/jal maxplayers <Number>§e - to change fake max players :).");
        assertTrue(server.log.contains("§f/jal maxplayers <Number>§e - to change fake max players :)."));
        assertEquals(50, file("config.yml").getInt("Max_players"));
    }

    @Test
    void actionbarToAPlayerOrAll() {
        Player alice = op("Alice");
        Player bob = server.join("Bob");
        tick(212); // past the join action bars and the auto action bar's cycle
        // The word after the receiver is the duration in seconds; over the 100 ticks below, five
        // seconds at one send per 20 ticks gives five sends.
        console("actionbar Bob 2 hello_there");
        server.dispatch(alice, "actionbar all 5 hi %player");
        tick(100);
        // Underscores become spaces for the receiver, while the log line keeps hello_there as
        // typed.
        assertSeen(bob, "action bar:  hello there");
        assertTrue(server.log.contains("§fActionbar: hello_there§f to Bob§f was sent successfully!"));
        // Resent every 20 ticks for the five seconds, to each player on their own.
        assertEquals(5, count(alice, "action bar:  hi Alice"));
        // Bob sees Alice's name too: %player here is filled with the sender's name for every
        // receiver, unlike /title from a player.
        assertEquals(5, count(bob, "action bar:  hi Alice"));
        assertNotSeen(alice, "chat: /actionbar");
    }

    @Test
    void titleToAPlayerOrAll() {
        Player alice = op("Alice");
        Player bob = server.join("Bob");
        console("title Alice Hello");
        // From the console, placeholders are filled once against the sender before sending, so
        // every receiver sees CONSOLE; from a player the raw text goes out and each receiver gets
        // their own name.
        console("title all Hi %player");
        server.dispatch(alice, "title all Hey %player");
        assertSeen(alice, "title:  Hello");
        // The log line is built as command name, colon, then the text with its leading space, so
        // "title" plus ":" plus " Hello" reads "title: Hello".
        assertTrue(server.log.contains("§ftitle: Hello§f to Alice§f was sent successfully!"));
        assertSeen(bob, "title:  Hi CONSOLE");
        assertSeen(alice, "title:  Hey Alice");
        assertSeen(bob, "title:  Hey Bob");
        assertNotSeen(alice, "chat: /title");
    }

    @Test
    void subtitleGoesBesideAnEmptyTitle() {
        Player alice = server.join("Alice");
        alice.seen.clear();
        console("subtitle all Welcome");
        // Exactly two entries, in this order: the empty title that SubTitlePrikaz sends first,
        // then the subtitle with the leading space from the join.
        assertEquals("[title: , subtitle:  Welcome]", alice.seen.toString());
    }

    @Test
    void playerWithoutPermissionGetsNoperm() {
        Player bob = server.join("Bob");
        // Each command, setters included, must answer once with the noperm line; comparing the
        // count of exact matches with the list length catches both a missing and a doubled reply.
        String[] commands = {"jal reload", "jal help", "jal join", "jal firstjoin", "jal bc hi", "jal join msg x",
            "jal firstjoin fjmsg x", "jal leave x", "jal motd x", "jal maxplayers 5", "actionbar all 1 x", "title all x",
            "subtitle all x"};
        for (String command : commands) {
            server.dispatch(bob, command);
        }
        assertEquals(commands.length, bob.seen.stream().filter(l -> l.equals(String.format(NOPERM, "Bob"))).count());
        // The quit text and Max_players still hold their defaults, so the denied setters wrote
        // nothing.
        assertEquals("&e%player &cleft the server", file("config.yml").getString("quit"));
        assertEquals(100, file("config.yml").getInt("Max_players"));
    }

    @Test
    void emptyTexts() {
        Player alice = server.join("Alice");
        alice.seen.clear();
        // With no words after the command the joined text is empty: jal leave keeps the quit
        // default, jal bc must run without a logged exception, and title Alice sends an empty
        // title, seen as "title: " with nothing after it.
        console("jal leave");
        console("jal bc");
        console("title Alice");
        assertEquals("&e%player &cleft the server", file("config.yml").getString("quit"));
        assertEquals("[title: ]", alice.seen.toString());
    }
}
