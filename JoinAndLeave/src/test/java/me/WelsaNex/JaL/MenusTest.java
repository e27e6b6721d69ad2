/*
 * Clicks through the plugin's inventory menus as an op, starting each test from the main menu, and
 * tells which menu is open after each click by its title. Bob joins first, so the joined-count
 * item shows two players. Every click on a menu item must be cancelled so no item can be taken
 * out; slot 8 leads back in the setting menus and slot 26 in the help menu, and each toggle menu
 * is checked slot by slot through assertToggles.
 */
package me.WelsaNex.JaL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenusTest extends ServerTest {

    Player alice;

    @BeforeEach
    void openMainMenu() {
        server.join("Bob");
        alice = op("Alice");
        server.dispatch(alice, "jal");
    }

    /**
     * Clicks for Alice and returns the title of whatever menu is open afterwards, or null when
     * none is.
     */
    String click(int slot) {
        server.click("Alice", slot);
        return menu(alice);
    }

    @Test
    void mainMenu() {
        // Slot 2 is an information item: clicking keeps the main menu, and its lore counts the two
        // players who have joined.
        assertEquals("MainMenu", click(2));
        assertEquals("[§f2§e players have joined to the server]", alice.getOpenInventory().getItem(2).getItemMeta().getLore().toString());
        // Slot 3 reloads the config from the menu, and the click is still cancelled.
        assertTrue(server.click("Alice", 3).isCancelled());
        assertSeen(alice, "chat: §aConfig reloaded.");
        assertEquals("Help", click(0));
        assertEquals("MainMenu", click(26));
        // A button, once clicked, stays in the menu.
        assertTrue(server.click("Alice", 1).isCancelled());
        assertEquals("Setting", menu(alice));
        // Back from Setting returns to the main menu; slot 8 there closes the menu, leaving no
        // title.
        assertTrue(server.click("Alice", 8).isCancelled());
        assertEquals("MainMenu", menu(alice));
        assertTrue(server.click("Alice", 8).isCancelled());
        assertNull(menu(alice));
    }

    @Test
    void settingMenuOpensEachMenuAndBack() {
        click(1);
        // Slot 0 of Setting is an item that only stays put, while slots 1 to 4 each open a submenu
        // whose back button returns to Setting.
        assertTrue(server.click("Alice", 0).isCancelled());
        assertEquals("Setting", menu(alice));
        assertEquals("Server List Setting", click(1));
        assertEquals("Setting", click(8));
        assertEquals("In Game Setting", click(2));
        assertEquals("Setting", click(8));
        assertEquals("Join and leave Setting", click(3));
        assertEquals("Setting", click(8));
        assertEquals("First Join Setting", click(4));
        assertEquals("Setting", click(8));
        assertEquals("MainMenu", click(8));
    }

    @Test
    void joinAndLeaveToggles() {
        click(1);
        click(3);
        assertToggles(alice, 0, "Enable_joinMsg", 1, "Enable_leaveMsg", 2, "Enable_JoinTitle", 3, "Enable_JoinSubTitle",
            4, "Enable_JoinActionbar", 5, "Enable_firework", 6, "Enable_JoinJoinTEXT");
    }

    @Test
    void firstJoinToggles() {
        click(1);
        click(4);
        assertToggles(alice, 0, "Enable_JoinFirstMessage", 1, "Enable_JoinFirstTitle", 2, "Enable_JoinFirstSubTitle",
            3, "Enable_JoinFirstActionbar");
    }

    @Test
    void serverListToggles() {
        click(1);
        click(1);
        assertToggles(alice, 0, "Enable_Motd", 1, "Enable_Max_players");
    }

    @Test
    void inGameToggles() {
        click(1);
        click(2);
        assertToggles(alice, 0, "Enable_Tablist", 1, "Enable_AutoActionbar", 2, "Enable_AutoBroadcast");
    }

    @Test
    void helpMenuKeepsItsItemsAndGoesBack() {
        click(0);
        assertTrue(server.click("Alice", 0).isCancelled());
        assertTrue(server.click("Alice", 1).isCancelled());
        assertEquals("Help", menu(alice));
        assertEquals("MainMenu", click(26));
    }
}
