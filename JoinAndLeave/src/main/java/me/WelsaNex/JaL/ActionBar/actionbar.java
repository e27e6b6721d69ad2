/*
 * Shows text on a player's action bar by wrapping it in a JSON chat component and sending a chat
 * packet of type 2 straight to the player's connection. sendActionBar sends it once.
 * sendActionBarTime and sendActionBarTimeAll keep resending the same text so it stays on screen.
 * Each resend cycle spans 20 ticks: a task 10 ticks out sends the text and adds to the player's
 * tally in Count, then wait schedules the next sendActionBarTime 10 ticks after that. The cycle
 * stops, and its tally is removed, once the tally is no longer below the given length minus 20.
 */
package me.WelsaNex.JaL.ActionBar;

import java.util.HashMap;

import me.WelsaNex.JaL.Hlavni;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class actionbar {

    /**
     * Ticks of resending done so far, keyed by player name. A missing key means no cycle is under
     * way, and that is what lets the first call send at once. The entry is shared by every cycle
     * running for the same name.
     */
    static final HashMap<String, Integer> Count = new HashMap<>();

    public static void sendActionBar(Player p, String text) {
        // A null text is sent as an empty bar instead of failing.
        if (text == null) {
            text = "";
        }

        text = ChatColor.translateAlternateColorCodes('&', text);
        // The name is inserted after colour codes are translated, so an '&' inside a player name
        // is not turned into a colour.
        text = text.replace("%player", p.getName());

        PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;
        IChatBaseComponent chat = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text + "\"}");
        PacketPlayOutChat packet = new PacketPlayOutChat(chat, (byte) 2);
        con.sendPacket(packet);
    }

    public static void sendActionBarTime(final Player p, final Integer Číslo, String text) {

        // Underscores in the text show as spaces on the bar.
        final String NachrichtNeu = text.replace("_", " ");

        // Only the call that starts a cycle sends at once. Calls re-entered through wait find the
        // tally present and leave the send to the delayed task.
        if (!Count.containsKey(p.getName())) {
            String s = ChatColor.translateAlternateColorCodes('&', NachrichtNeu);
            IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
            PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ((byte) 2));
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
        }

        Bukkit.getScheduler().runTaskLater(Hlavni.plugin, new Runnable() {
            @Override
            public void run() {
                String s = ChatColor.translateAlternateColorCodes('&', NachrichtNeu);
                IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
                PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ((byte) 2));
                ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
                if (!Count.containsKey(p.getName()))
                    Count.put(p.getName(), 0);
                int count = Count.get(p.getName());
                int newCount = count + 20;
                Count.put(p.getName(), newCount);
                // With Číslo 100 the tally reads 20, 40, 60 and then 80, which is not below 80.
                // Sends therefore land at ticks 0, 10, 30, 50 and 70, and then the entry is
                // removed.
                if (newCount < Číslo - 20) {
                    // The raw text is passed on, and on re-entry the underscore replacement runs
                    // again with the same result.
                    actionbar.wait(p, Číslo, text);
                } else {
                    Count.remove(p.getName());
                }
            }
        }, 10);
    }

    /**
     * Delays the next sendActionBarTime by 10 ticks. Together with the 10-tick delayed task, this
     * makes up the 20 ticks added to the tally per cycle.
     */
    private static void wait(final Player p, final Integer číslo, final String text) {
        Bukkit.getScheduler().runTaskLater(Hlavni.plugin, new Runnable() {
            @Override
            public void run() {
                sendActionBarTime(p, číslo, text);
            }
        }, 10);
    }

    /**
     * Same timing as sendActionBarTime, applied to every player online now; each one's cycle goes
     * on through wait, as sendActionBarTime's does.
     */
    public static void sendActionBarTimeAll(final Integer číslo, String text) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            final String NachrichtNeu = text.replace("_", " ");

            if (!Count.containsKey(p.getName())) {
                String s = ChatColor.translateAlternateColorCodes('&', NachrichtNeu);
                IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
                PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ((byte) 2));
                ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
            }

            Bukkit.getScheduler().runTaskLater(Hlavni.plugin, new Runnable() {
                @Override
                public void run() {
                    String s = ChatColor.translateAlternateColorCodes('&', NachrichtNeu);
                    IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
                    PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ((byte) 2));
                    ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
                    if (!Count.containsKey(p.getName()))
                        Count.put(p.getName(), 0);
                    int count = Count.get(p.getName());
                    int newCount = count + 20;
                    Count.put(p.getName(), newCount);
                    if (newCount < číslo - 20) {
                        actionbar.wait(p, číslo, text);
                    } else {
                        Count.remove(p.getName());
                    }
                }
            }, 10);
        }
    }
}
