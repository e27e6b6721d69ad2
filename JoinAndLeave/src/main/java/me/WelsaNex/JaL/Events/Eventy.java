/*
 * Reacts to players joining and leaving and to server list pings, with each handler gated by its
 * own config switch. A join fans out to many handlers: the chat join text, a firework, a sound,
 * titles and subtitles, action bars, first-join variants keyed on hasPlayedBefore, and a
 * per-player tab list rotation whose task ids are kept in tab. Bukkit runs the handlers by
 * priority, LOW first and HIGHEST last. Text passes through colour translation, sm.nahrazení for
 * player placeholders and sm.Barvy before going to actionbar, Title, Subtitle or Tablist.
 */
package me.WelsaNex.JaL.Events;

import java.util.HashMap;
import java.util.Random;

import me.WelsaNex.JaL.ActionBar.actionbar;
import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;
import me.WelsaNex.JaL.Soubory.TL;
import me.WelsaNex.JaL.Soubory.Texty;
import me.WelsaNex.JaL.SubTitle.Subtitle;
import me.WelsaNex.JaL.Tab.Tablist;
import me.WelsaNex.JaL.Title.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class Eventy implements Listener {

    // The tab list task of each online player, cancelled once that player has left.
    static final HashMap<Player, Integer> tab = new HashMap<>();
    private Hlavni plugin;

    public Eventy(Hlavni plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoin(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_joinMsg")) {
            Player p = e.getPlayer();
            String msgj = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("join"));
            // The same substituted text becomes both the shown join message and the console log
            // line.
            e.setJoinMessage(sm.nahrazení(p, msgj));
            plugin.getLogger().info(sm.nahrazení(p, msgj));
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        if (plugin.getConfig().getBoolean("Enable_leaveMsg")) {
            Player p = e.getPlayer();
            String msgq = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("quit"));
            e.setQuitMessage(sm.nahrazení(p, msgq));
            plugin.getLogger().info(sm.nahrazení(p, msgq));
        }
    }

    @EventHandler
    public void onJoinOhňostroj(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_firework")) {

            Player p = e.getPlayer();

            Location l = p.getLocation();

            Random r1 = new Random();
            FireworkEffect.Type type = FireworkEffect.Type.BALL;

            Firework fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
            FireworkMeta fwm = fw.getFireworkMeta();
            // nextInt(3) + 1 yields 1 to 3, so generateColor picks AQUA, BLUE or GRAY here, and
            // its OLIVE fallback is never reached from this handler.
            int barva = r1.nextInt(3) + 1;
            int fade = r1.nextInt(3) + 1;

            Color c1 = generateColor(barva);
            Color c2 = generateColor(fade);

            // Flicker and trail are each chosen at random on every join, while the shape is always
            // BALL.
            FireworkEffect effect = FireworkEffect.builder().flicker(r1.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r1.nextBoolean()).build();

            fwm.addEffect(effect);

            // Power is 1 or 2, which sets how long the rocket climbs before it bursts.
            int rp = r1.nextInt(2) + 1;
            fwm.setPower(rp);

            fw.setFireworkMeta(fwm);
        }
    }

    /**
     * Maps 1, 2 and 3 to AQUA, BLUE and GRAY; any other number gives OLIVE.
     */
    public Color generateColor(int f) {
        if (f == 1) {
            return Color.AQUA;
        }
        if (f == 2) {
            return Color.BLUE;
        }
        if (f == 3) {
            return Color.GRAY;
        }
        return Color.OLIVE;
    }

    @EventHandler
    public void onJoinMusic(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("sound")) {
            Player p = e.getPlayer();
            Location l1 = p.getLocation();
            World w = p.getWorld();
            // World.playSound plays at the joiner's location, so nearby players hear it too, at
            // volume 1 and pitch 4.
            w.playSound(l1, Sound.BLOCK_NOTE_PLING, 1f, 4f);
        }
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onAdminJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Ops pass even without the jal.admin permission.
        if (p.isOp() || p.hasPermission("jal.admin")) {
            String jn = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("AdminJoin").replace("%player", p.getName()));
            // Goes to everyone online, not just the admin. With limit 40 the tally reaches 20
            // after the first delayed send, which is not below 20, so the bar is sent twice, at
            // ticks 0 and 10.
            actionbar.sendActionBarTimeAll(40, jn);
        }
    }

    @EventHandler
    public void Motd(ServerListPingEvent e) {
        // The MOTD is read and coloured on every ping, and only the setMotd call depends on the
        // switch.
        String Motd = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("MOTD"));
        if (plugin.getConfig().getBoolean("Enable_Motd")) {
            e.setMotd(Motd);
        }
    }

    @EventHandler
    public void MaxHraču(ServerListPingEvent e) {
        // Only the maximum shown in the server list changes.
        int max = plugin.getConfig().getInt("Max_players");
        if (plugin.getConfig().getBoolean("Enable_Max_players")) {
            e.setMaxPlayers(max);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public static void TabALL(PlayerJoinEvent e) {

        // Time is read on each join, so each player's task keeps the period that was in effect
        // when they joined. The period is 20 × Time ticks, that is, Time seconds.
        final int čas = TL.config.getInt("Time");

        if (Hlavni.plugin.getConfig().getBoolean("Enable_Tablist")) {

            final Player p = e.getPlayer();

            // A new repeating task starts for each joining player and ends after they leave.
            tab.put(p, Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Hlavni.plugin, new Runnable() {
                // Each player's task keeps its own cursors, so every player sees each entry in turn.
                int header = 1;
                int footer = 1;

                @Override
                public void run() {
                    // The first run after the player goes offline cancels this task and drops its
                    // map entry, so the task outlives the player by at most one period.
                    if (!p.isOnline()) {
                        Bukkit.getServer().getScheduler().cancelTask(tab.remove(p));
                        return;
                    }
                    // The header and footer lists wrap on their own, so lists of different lengths
                    // drift apart. With 2 headers and 3 footers the pairs go (1,1), (2,2), (1,3),
                    // (2,1).
                    if (header > TL.config.getStringList("TabHeader").size()) {
                        header = 1;
                    }
                    if (footer > TL.config.getStringList("TabFooter").size()) {
                        footer = 1;
                    }
                    String footers = ChatColor.translateAlternateColorCodes('&', TL.config.getStringList("TabFooter").get(footer - 1));
                    String headers = ChatColor.translateAlternateColorCodes('&', TL.config.getStringList("TabHeader").get(header - 1));

                    header++;
                    footer++;
                    // sm.nahrazení runs on every send, so placeholder values are refreshed each
                    // period.
                    Tablist.sendTablist(p, sm.nahrazení(p, headers), sm.nahrazení(p, footers));
                }
            }, 0, 20 * čas));
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJnTitle(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (plugin.getConfig().getBoolean("Enable_JoinTitle")) {
            String title12 = plugin.getConfig().getString("title");
            String title1 = sm.Barvy(sm.nahrazení(p, title12));
            Title.sendTitle(p, title1);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJnSubTitle(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (plugin.getConfig().getBoolean("Enable_JoinSubTitle")) {
            String subtitle12 = plugin.getConfig().getString("subtitle");
            String subtitle1 = sm.Barvy(sm.nahrazení(p, subtitle12));
            // With the title switch on, the configured title is sent right before the subtitle.
            // With it off, an empty title is sent in its place.
            if (Hlavni.plugin.getConfig().getBoolean("Enable_JoinTitle")) {

                String title12 = plugin.getConfig().getString("title");
                String title1 = sm.Barvy(sm.nahrazení(p, title12));
                Title.sendTitle(p, title1);

                Subtitle.sendSubTitle(p, subtitle1);
            } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinTitle")) {
                Title.sendTitle(p, "");
                Subtitle.sendSubTitle(p, subtitle1);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onActionBar(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (plugin.getConfig().getBoolean("Enable_JoinActionbar")) {
            String actionbars1 = plugin.getConfig().getString("actionbar");
            String actionbars = sm.Barvy(sm.nahrazení(p, actionbars1));

            // 100 is the tally limit in ticks, so the bar is sent at ticks 0, 10, 30, 50 and 70.
            actionbar.sendActionBarTime(p, 100, actionbars);
        }
    }

    /**
     * Listens for when a player is on the frist time when player enter the server
     *
     * @param e
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void fristJoinMSG(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_JoinFirstMessage")) {
            Player p = e.getPlayer();
            String joinFirstMessageNoColour = Hlavni.plugin.getConfig().getString("joinFirstMessage");
            String joinFirstMessage = ChatColor.translateAlternateColorCodes('&', joinFirstMessageNoColour);
            // hasPlayedBefore is false only on a player's first join. This handler runs at HIGH,
            // after onPlayerJoin at NORMAL, so its message replaces that join message.
            if (!p.hasPlayedBefore()) {
                e.setJoinMessage(sm.nahrazení(p, joinFirstMessage));
                // The console line holds the coloured text without placeholder substitution.
                plugin.getLogger().info(joinFirstMessage);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void fristJoinTitle(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
            Player p = e.getPlayer();
            String title12 = plugin.getConfig().getString("joinFirstTitle");
            String title1 = sm.Barvy(sm.nahrazení(p, title12));
            if (!p.hasPlayedBefore()) {
                Title.sendTitle(p, title1);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onJnFiSubTitle(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (plugin.getConfig().getBoolean("Enable_JoinFirstSubTitle")) {
            String title12 = plugin.getConfig().getString("joinFirstTitle");
            String title1 = sm.Barvy(sm.nahrazení(p, title12));

            String subtitle12 = plugin.getConfig().getString("joinFirstSubTitle");
            String subtitle1 = sm.Barvy(sm.nahrazení(p, subtitle12));

            // This handler uses joinFirstTitle with Enable_JoinFirstTitle, a pair separate from
            // the normal join title keys.
            if (!p.hasPlayedBefore()) {

                if (Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
                    Title.sendTitle(p, title1);
                    Subtitle.sendSubTitle(p, subtitle1);
                } else if (!Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
                    Title.sendTitle(p, "");
                    Subtitle.sendSubTitle(p, subtitle1);
                }
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onJnFiSubTitle1(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (plugin.getConfig().getBoolean("Enable_JoinFirstSubTitle")) {
            String subtitle12 = plugin.getConfig().getString("joinFirstSubTitle");
            String subtitle1 = sm.Barvy(sm.nahrazení(p, subtitle12));
            // Acts only on a first join while the first-join title is off, the same case as the
            // else branch of onJnFiSubTitle, which also runs at HIGH for this event.
            if (!p.hasPlayedBefore() && !Hlavni.plugin.getConfig().getBoolean("Enable_JoinFirstTitle")) {
                Title.sendTitle(p, "");
                Subtitle.sendSubTitle(p, subtitle1);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void fristJoinAC(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_JoinFirstActionbar")) {
            Player p = e.getPlayer();
            String actionbars1 = plugin.getConfig().getString("joinFirstActionbar");
            String actionbars = sm.Barvy(sm.nahrazení(p, actionbars1));
            if (!p.hasPlayedBefore()) {
                // With limit 110 the tally runs 20, 40, 60, 80 and 100, so sends land at ticks 0,
                // 10, 30, 50, 70 and 90.
                actionbar.sendActionBarTime(p, 110, actionbars);
            }
        }
    }

    /**
     * Send text onj join
     *
     * @param e
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onSM(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Enable_JoinJoinTEXT")) {
            Player p = e.getPlayer();

            // Each JoinText entry is sent as its own message in list order. Entries are converted
            // with toString, so a non-string item is sent in its text form.
            for (int i = 0; i < Texty.config.getList("JoinText").size(); i++) {
                String message = Texty.config.getList("JoinText").get(i).toString();
                // Placeholders are replaced before sm.Barvy runs, and cs.text sends the result to
                // the joining player.
                cs.text(p, sm.Barvy(sm.nahrazení(p, message)));
            }

            return;
        }
    }

}
