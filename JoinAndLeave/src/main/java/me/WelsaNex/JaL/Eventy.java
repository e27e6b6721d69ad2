/*
 * Handles player join, player quit and server-list ping events using values read from the plugin's
 * config on each event. On join, it sets and logs a coloured join message with "%player" replaced
 * by the player's name. It also sends a title and subtitle as raw packets over the player's
 * connection, and passes an action-bar text and duration to the actionbar helper. A second join
 * handler spawns a randomised firework and plays a note when the "firework" flag is set. Quit sets
 * a matching message, and the ping handlers optionally override the MOTD and the displayed maximum
 * player count.
 */
package me.WelsaNex.JaL;

import java.util.Random;

import me.WelsaNex.JaL.ActionBar.actionbar;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class Eventy implements Listener {
  private Hlavni plugin;

  public Eventy(Hlavni plugin) {
    this.plugin = plugin;
  }

  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent e) {
    Player p = e.getPlayer();

    // The "%player" placeholder is replaced before the '&' colour codes are translated, so colour
    // codes typed into a player's name are also translated.
    String msgj = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("join").replace("%player", p.getName()));
    e.setJoinMessage(msgj);
    plugin.getLogger().info(msgj);

    // These are the stay durations in ticks, used as the middle timing argument of the subtitle
    // and title packets respectively.
    int stl = plugin.getConfig().getInt("SubTiTime");
    int tl = plugin.getConfig().getInt("TiTime");

    String title1 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("title").replace("%player", p.getName()));
    String subtitle1 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("subtitle").replace("%player", p.getName()));

    // The text is escaped for the JSON string literal. The fade-in is 20 ticks and the fade-out 30.
    title1 = title1.replace("\\", "\\\\").replace("\"", "\\\"");
    subtitle1 = subtitle1.replace("\\", "\\\\").replace("\"", "\\\"");
    // ChatSerializer.a parses the hand-built JSON into a chat component, which is why the escaping
    // above must run first. An unescaped quote would end the string literal early.
    PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + title1 + "\"}"), 20, tl, 30);
    PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitle1 + "\"}"), 20, stl, 30);
    // Casting to CraftPlayer reaches the server's internal handle, which ties this class to the
    // v1_11_R1 server internals.
    PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;

    connection.sendPacket(title);
    connection.sendPacket(subtitle);

    String actionbars = ChatColor.translateAlternateColorCodes('&',  plugin.getConfig().getString("actionbar").replace("%player", p.getName()));
    int číslo = plugin.getConfig().getInt("abtime");
    actionbar.sendActionBarTime(p, číslo, actionbars);

  }

  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent e) {
    Player p = e.getPlayer();
    String msgq = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("quit").replace("%player", p.getName()));
    e.setQuitMessage(msgq);
    plugin.getLogger().info(msgq);
  }

  @EventHandler
  public void onJoinOhňostroj(PlayerJoinEvent e) {
    if (plugin.getConfig().getBoolean("firework")) {

      Player p = e.getPlayer();
      Location l = p.getLocation();
      Random r1 = new Random();
      FireworkEffect.Type type = FireworkEffect.Type.BALL;
      Firework fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
      FireworkMeta fwm = fw.getFireworkMeta();

      // nextInt(3) + 1 yields 1 to 3, so both colours are AQUA, BLUE or GRAY, and the OLIVE
      // fallback is never chosen from here.
      int barva = r1.nextInt(3) + 1;
      int fade = r1.nextInt(3) + 1;
      Color c1 = generateColor(barva);
      Color c2 = generateColor(fade);

      FireworkEffect effect = FireworkEffect.builder().flicker(r1.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r1.nextBoolean()).build();
      fwm.addEffect(effect);

      // Flight power is 1 or 2.
      int rp = r1.nextInt(2) + 1;
      fwm.setPower(rp);

      fw.setFireworkMeta(fwm);


      Location l1 = e.getPlayer().getLocation();
      World w = e.getPlayer().getWorld();
      w.playSound(l1, Sound.BLOCK_NOTE_PLING, 1f, 4f);
    }
  }

  /**
   * Maps 1, 2 and 3 to fixed colours, and any other value gives OLIVE.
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
  public void Motd(ServerListPingEvent e) {
    // The MOTD is translated on every ping, but it is only applied when Enable_Motd is true.
    String Motd = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("MOTD"));

    if (plugin.getConfig().getBoolean("Enable_Motd")) {
      e.setMotd(Motd);
    }
  }

  @EventHandler
  public void MaxHraču(ServerListPingEvent e) {
    // Setting this changes the maximum player count shown in the server list response.
    int max = plugin.getConfig().getInt("Max_players");
    if (plugin.getConfig().getBoolean("Enable_Max_players")) {
      e.setMaxPlayers(max);
    }
  }
}
