/*
 * Handles the /jal command: depending on the first word it opens a GUI, reloads, broadcasts a
 * line, or rewrites one config key and saves it. Each branch is a plain if keyed on args[0], and
 * the join and firstjoin setters also on args[1], so at most one branch acts on any call. A Player
 * passes only with jal.admin, a branch-specific permission or op. Any other sender skips that
 * check and gets chat text instead of a GUI, title or action bar. All config access goes through
 * the static Hlavni.plugin, which the constructor sets, and each setter stores, saves, reads back
 * and then shows the stored value.
 */
package me.WelsaNex.JaL.prikazy;

import me.WelsaNex.JaL.ActionBar.actionbar;
import me.WelsaNex.JaL.GUI.FirstJoin;
import me.WelsaNex.JaL.GUI.HlavniMenu;
import me.WelsaNex.JaL.GUI.JaL;
import me.WelsaNex.JaL.GUI.POMOC;
import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;
import me.WelsaNex.JaL.SubTitle.Subtitle;
import me.WelsaNex.JaL.Title.Title;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Keeps no fields of its own; every config read, write and save in this class reaches the plugin
 * through the static Hlavni.plugin.
 */
public class Prikazy implements CommandExecutor {

    public Prikazy (Hlavni plugin) {
        // Overwrites the shared static field with this instance, so onCommand and any other code
        // reading Hlavni.plugin use it from now on; constructing another Prikazy with a different
        // instance would replace it for all of them.
        Hlavni.plugin = plugin;
        
    }


    /**
     * The sender p may be a Player or the console, and each Player-only call sits inside an
     * instanceof check, where the cast is made. Unknown first words, and join or firstjoin with
     * exactly two words, match no branch and produce no output. The method still reaches the final
     * return true.
     */
    @SuppressWarnings({ "deprecation", "unchecked", "unused" })
    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
        // Checked by name, so nothing runs for any other command name; this if encloses every
        // branch down to the final return.
        if (cmd.getName().equalsIgnoreCase("jal")) {
            // With no arguments, a permitted player gets the main GUI, any other player a one-line
            // version string, and a non-player sender the help text.
            if (args.length == 0) {
                if (p instanceof Player) {
                    // The same three-way test (jal.admin, a branch permission, or op) guards every
                    // player branch; here the branch permission is jal.help, shared with the help
                    // subcommand.
                    if (p.hasPermission("jal.admin") || p.hasPermission("jal.help") || p.isOp()) {
                            Player plas = (Player) p;
                
                            HlavniMenu.openGUIE(plas);
                    } else {
                    // The version is read from the plugin description on each call, so the line
                    // always matches what that description reports.
                    String help = ChatColor.BLACK + "[" + ChatColor.YELLOW + "JaL" + ChatColor.BLACK + "] " + ChatColor.WHITE + Hlavni.plugin.getDescription().getVersion() + ChatColor.GREEN + " by ExampleAuthor";
                    cs.text(p, help);
                    }                
                } else {
                    // A non-player sender gets cs.přečo followed by cs.HELP, the same pair the
                    // help subcommand sends it.
                    cs.přečo(p);
                    cs.HELP(p);
                }

            }
            // Only args[0] is checked, so words after reload are accepted and ignored.
            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                if (p instanceof Player) {
                    if(p.hasPermission("jal.admin") || p.hasPermission("jal.reload") || p.isOp()) {
                        // Players need jal.admin, jal.reload or op; a non-player sender reaches
                        // the same cs.rl call with no check.
                        cs.rl(p);
                    } else {
                        cs.opravnění(p);
                    }
                } else {
                    cs.rl(p);
                }
                
            }
            // For example "/jal bc msg Hi" broadcasts " msg Hi" here. The setters below check
            // args[0] too, so it does not also overwrite "join".
            if (args.length > 1 && args[0].equalsIgnoreCase("bc")) {
                if (p instanceof Player) {
                    if(p.hasPermission("jal.admin") || p.hasPermission("jal.bc") || p.isOp()) {
                        StringBuilder builders = new StringBuilder();
                    // Each word gets a leading space, so the result always starts with one. For
                    // args ["bc","hi","all"] this gives " hi all". With the " " added below,
                    // the broadcast puts two spaces between the prefix and the text.
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    // š holds the joined words with their leading space; nothing is stored, the
                    // text only goes out through sm.bc.
                    String š = builders.toString();

                    // The prefix comes from the Broadcast config key and is colour-translated
                    // separately from the user's text. For example, with Broadcast set to
                    // "&6[Info]" and args ["bc","&cHi"], the line is the gold prefix, a space,
                    // then " " and red Hi.
                    String info = ChatColor.translateAlternateColorCodes('&',  Hlavni.plugin.getConfig().getString("Broadcast"));
                    String barevný = ChatColor.translateAlternateColorCodes('&',  š);
                    // sm.bc receives the whole finished line; both the prefix and the text have
                    // already had their & codes turned into colours.
                    sm.bc(info + " " + barevný);
                    } else {
                        cs.opravnění(p);
                    }
                } else {
                    // A non-player sender repeats the same join, translate and broadcast steps
                    // with no permission check.
                    StringBuilder builders = new StringBuilder();
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();

                    String info = ChatColor.translateAlternateColorCodes('&',  Hlavni.plugin.getConfig().getString("Broadcast"));
                    String barevný = ChatColor.translateAlternateColorCodes('&',  š);
                    sm.bc(info + " " + barevný);
                }

            }

            // Words after help are ignored; a permitted player gets the POMOC GUI through
            // openGUIR.
            if (args.length > 0 && args[0].equalsIgnoreCase("help")) {
                if (p instanceof Player) {
                    if (p.hasPermission("jal.admin") || p.hasPermission("jal.help") || p.isOp()) {
                        Player plas = (Player) p;
                        POMOC.openGUIR(plas);
                    } else {
                        cs.opravnění(p);
                    }
                } else {
                    cs.přečo(p);
                    cs.HELP(p);
                }

            }

            // Only the bare "/jal join" opens the join GUI; with three or more words the setters
            // below take over.
            if (args.length == 1 && args[0].equalsIgnoreCase("join")) {
                if (p instanceof Player) {
                    if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                        Player plas = (Player) p;
                        JaL.openGUI(plas);
                    } else {
                        cs.opravnění(p);
                    }
                } else {
                    cs.přečo(p);
                    // A non-player sender cannot open a GUI, so it gets the join usage line
                    // instead.
                    cs.texthl(p, "/jal join <msg/text/title/subtitle/actionbar> <Text>", " - to change join messages.");
                }
            }

        // Only "/jal join msg Hi" lands here, not "/jal anything msg Hi". Every branch in this
        // method is a separate if, not an else-if, so each one checks its own words.
        if (args.length > 2 && args[0].equalsIgnoreCase("join") && args[1].equalsIgnoreCase("msg")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    // Traced for "/jal join msg &aHi there": args is
                    // ["join","msg","&aHi","there"], and the loop from index 2 builds " &aHi
                    // there", keeping the leading space.
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    // The sm.Barvy result cc is what gets stored; the raw joined text š is not
                    // kept.
                    String cc = sm.Barvy(š);
                    // The config is written and saved to disk before anything is shown. The
                    // confirmation below then reads the value back, so the sender sees what
                    // was actually stored rather than the raw input.
                    Hlavni.plugin.getConfig().set("join", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("join");

                    // sm.Barvy runs a second time, on the value read back from the config, before
                    // it is displayed.
                    String nový = sm.Barvy(s);
                    
                    Player plas = (Player) p;

                    // sm.nahrazení is given the player, so the confirmation is built for that
                    // sender; the non-player path uses cs.nahrazeníConsole instead.
                    cs.text(p, sm.nahrazení(plas, ChatColor.AQUA + "New join message: " + ChatColor.WHITE + nový));

                } else {
                    cs.opravnění(p);
                }
            } else {
                // A non-player sender runs the same build, store, save and read-back sequence with
                // no permission check.
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("join", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("join");

                    String nový = sm.Barvy(s);

                    // The console confirmation goes through cs.nahrazeníConsole with the sender,
                    // then cs.text.
                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New join message: " + ChatColor.WHITE + nový));
            }
        }
        // Same flow as msg, stored under the title key; only the player preview differs.
        if (args.length > 2 && args[0].equalsIgnoreCase("join") && args[1].equalsIgnoreCase("title")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("title", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("title");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    // A player sees the stored value as an on-screen title, with the label as its
                    // subtitle, instead of a chat line.
                    Title.sendTitle(plas, sm.nahrazení(plas, ChatColor.WHITE + nový));
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.AQUA + "New title:"));
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("title", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("title");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New title: " + ChatColor.WHITE + nový));
            }
        }
        // Stored under the subtitle key; the flow matches the title setter.
        if (args.length > 2 && args[0].equalsIgnoreCase("join") && args[1].equalsIgnoreCase("subtitle")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("subtitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("subtitle");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    // The roles are swapped from the title setter: the label goes in the title,
                    // and the stored value goes in the subtitle slot.
                    Title.sendTitle(plas, ChatColor.AQUA + "New subtitle:");
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.WHITE + nový));
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("subtitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("subtitle");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New subtitle: " + ChatColor.WHITE + nový));
            }
        }
        // Stored under the actionbar key; the player preview uses three calls instead of one chat
        // line.
        if (args.length > 2 && args[0].equalsIgnoreCase("join") && args[1].equalsIgnoreCase("actionbar")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("actionbar", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("actionbar");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    // The title is only a colour code with no text, so the subtitle label and the
                    // action bar carry all the words.
                    Title.sendTitle(plas, "" + ChatColor.AQUA);
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.AQUA + "New actionbar:"));
                    // 100 is passed as the time argument; the bar shows the stored value after
                    // sm.nahrazení, under the "New actionbar:" subtitle.
                    actionbar.sendActionBarTime(plas, 100, sm.nahrazení(plas, ChatColor.WHITE + nový));
                    
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("actionbar", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("actionbar");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New actionbar: " + ChatColor.WHITE + nový));
            }
        }


        // Leave has no sub-keyword, so words are taken from index 1. For example,
        // ["leave","Bye","all"] stores " Bye all".
        if (args.length > 1 && args[0].equalsIgnoreCase("leave")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    // The key written is quit, not leave.
                    Hlavni.plugin.getConfig().set("quit", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("quit");

                    String nový = sm.Barvy(s);
                    
                    Player plas = (Player) p;

                    cs.text(p, sm.nahrazení(plas, ChatColor.AQUA + "New leave message: " + ChatColor.WHITE + nový));

                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("quit", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("quit");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New leave message: " + ChatColor.WHITE + nový));
            }
        }


        // Same pattern as leave, from index 1, stored under MOTD. The confirmation is chat text
        // for players and console alike.
        if (args.length > 1 && args[0].equalsIgnoreCase("motd")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("MOTD", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("MOTD");

                    String nový = sm.Barvy(s);
                    
                    Player plas = (Player) p;

                    cs.text(p, sm.nahrazení(plas, ChatColor.AQUA + "New motd message: " + ChatColor.WHITE + nový));

                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 1; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("MOTD", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("MOTD");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New motd message: " + ChatColor.WHITE + nový));
            }
        }




        // Only the bare "/jal firstjoin" opens the FirstJoin GUI; with three or more words the fj
        // setters below apply.
        if (args.length == 1 && args[0].equalsIgnoreCase("firstjoin")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    Player plas = (Player) p;
                    FirstJoin.openGUI(plas);
                } else {
                    cs.opravnění(p);
                }
            } else {
                cs.přečo(p);
                // A non-player sender gets the firstjoin usage line instead of a GUI.
                cs.texthl(p, "/jal firstjoin <fjmsg/fjtext/fjtitle/fjsubtitle/fjactionbar> <Text>", " - to change first join messages.");
            }
        }

        // The fj* keywords are checked on args[1] after "firstjoin", just like the join ones.
        if (args.length > 2 && args[0].equalsIgnoreCase("firstjoin") && args[1].equalsIgnoreCase("fjmsg")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    // Stored under joinFirstMessage. For example, "/jal firstjoin fjmsg Welcome"
                    // stores sm.Barvy of " Welcome".
                    Hlavni.plugin.getConfig().set("joinFirstMessage", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstMessage");

                    String nový = sm.Barvy(s);
                    
                    Player plas = (Player) p;

                    cs.text(p, sm.nahrazení(plas, ChatColor.AQUA + "New first join message: " + ChatColor.WHITE + nový));

                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstMessage", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstMessage");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New first join message: " + ChatColor.WHITE + nový));
            }
        }
        // Stored under joinFirstTitle; the player preview shows the value as a title, as the join
        // title setter does.
        if (args.length > 2 && args[0].equalsIgnoreCase("firstjoin") && args[1].equalsIgnoreCase("fjtitle")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    // After saving, the value is read back from joinFirstTitle, so the preview
                    // shows the stored text.
                    Hlavni.plugin.getConfig().set("joinFirstTitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstTitle");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    Title.sendTitle(plas, sm.nahrazení(plas, ChatColor.WHITE + nový));
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.AQUA + "New first title:"));
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstTitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstTitle");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New first title: " + ChatColor.WHITE + nový));
            }
        }
        // Stored under joinFirstSubTitle; the label and value swap slots, as in the join subtitle
        // setter.
        if (args.length > 2 && args[0].equalsIgnoreCase("firstjoin") && args[1].equalsIgnoreCase("fjsubtitle")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstSubTitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstSubTitle");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    // The fixed label goes in the title, and the stored first-join subtitle goes
                    // below it.
                    Title.sendTitle(plas, ChatColor.AQUA + "New first subtitle:");
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.WHITE + nový));
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstSubTitle", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstSubTitle");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New first subtitle: " + ChatColor.WHITE + nový));
            }
        }
        // Stored under joinFirstActionbar; the preview uses a blank title, a label subtitle and
        // the action bar.
        if (args.length > 2 && args[0].equalsIgnoreCase("firstjoin") && args[1].equalsIgnoreCase("fjactionbar")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstActionbar", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstActionbar");

                    String nový = sm.Barvy(s);

                    Player plas = (Player) p;

                    // ChatColor.AQUA + "" gives the same text-free title as the join actionbar
                    // preview.
                    Title.sendTitle(plas, ChatColor.AQUA + "");
        
                    Subtitle.sendSubTitle(plas, sm.nahrazení(plas, ChatColor.AQUA + "New first actionbar:"));
                    // The same time argument of 100 as in the join actionbar preview.
                    actionbar.sendActionBarTime(plas, 100, sm.nahrazení(plas, ChatColor.WHITE + nový));
                    
        
                } else {
                    cs.opravnění(p);
                }
            } else {
                StringBuilder builders = new StringBuilder();
                    for (int i = 2; i < args.length; i ++){
                        builders.append(' ').append(args[i]);
                    }
                    String š = builders.toString();
                    String cc = sm.Barvy(š);
                    Hlavni.plugin.getConfig().set("joinFirstActionbar", cc);
                    Hlavni.plugin.saveConfig();
                    String s = Hlavni.plugin.getConfig().getString("joinFirstActionbar");

                    String nový = sm.Barvy(s);

                    cs.text(p, cs.nahrazeníConsole(p, ChatColor.AQUA + "New first actionbar: " + ChatColor.WHITE + nový));
            }
        }



        // args.length > 1 guarantees that args[1] exists before číslo reads it.
        if (args.length > 1 && args[0].equalsIgnoreCase("maxplayers")) {
            if (p instanceof Player) {
                if (p.hasPermission("jal.admin") || p.hasPermission("jal.setting") || p.isOp()) {
                    // Input like "abc" or "99999999999" gets the usage line and nothing is
                    // saved. Words after args[1] are ignored.
                    Integer číslo = číslo(p, args[1]);
                    // Returning here leaves the config untouched; the usage line has already been
                    // sent by číslo.
                    if (číslo == null) {
                        return true;
                    }

                    // Stored as an int. For example, "/jal maxplayers 50" sets Max_players to 50.
                    // Zero and negative values also parse and are stored as given.
                    Hlavni.plugin.getConfig().set("Max_players", číslo);
                    Hlavni.plugin.saveConfig();
                    // Read back with getInt, so the line shows what the config now holds.
                    int s = Hlavni.plugin.getConfig().getInt("Max_players");
                    

                    cs.text(p, ChatColor.AQUA + "Fake max players: " + ChatColor.WHITE + s);

                } else {
                    cs.opravnění(p);
                }
            } else {
                // The console path parses the same way and gets the same usage line on a
                // non-numeric or out-of-range value.
                Integer číslo = číslo(p, args[1]);
                if (číslo == null) {
                    return true;
                }

                    // A non-player sender stores, saves and reads back the same way, with no
                    // permission check.
                    Hlavni.plugin.getConfig().set("Max_players", číslo);
                    Hlavni.plugin.saveConfig();
                    int s = Hlavni.plugin.getConfig().getInt("Max_players");

                    cs.text(p, ChatColor.AQUA + "Fake max players: " + ChatColor.WHITE + s);
            }
        }
    } 
        // Returns true, so Bukkit does not add the command's usage text after what was sent here.
        return true;
}

    /**
     * The number given to maxplayers, or null after the usage line when it is no whole number
     * that fits an int.
     */
    private static Integer číslo(CommandSender p, String text) {
        try {
            // parseInt accepts only an optional sign and decimal digits within the int range.
            // "+20" and "-3" parse, while "20.0", " 20" and "2147483648" throw.
            return Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            // The usage line goes to whoever sent the command, player or console.
            cs.texthl(p, "/jal maxplayers <Number>", " - to change fake max players :).");
            // null tells each caller to return at once, without saving.
            return null;
        }
    }
}
