/*
 * Rotates through the AutoActionbarText list on a repeating task, showing one entry at a time on
 * every online player's action bar and logging it to the console. AC starts the task only when
 * Enable_AutoActionbar is on, and Hlavni.onEnable calls it once at startup. Each entry is
 * coloured, passed through sm.Barvy and cs.nahrazení, then handed to
 * actionbar.sendActionBarTimeAll.
 */
package me.WelsaNex.JaL.Events;

import me.WelsaNex.JaL.ActionBar.actionbar;
import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;
import me.WelsaNex.JaL.Soubory.Auto;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class AutoZpravyAC implements Listener {

	static int actionbarnumber = 1;
	private Hlavni plugin ;
	
	
	public AutoZpravyAC(Hlavni plugin){
        this.plugin = plugin;
    }
	@EventHandler
	public static void AC() {
		
		if (Hlavni.plugin.getConfig().getBoolean("Enable_AutoActionbar")) {
			
			// Both values are read once, when AC runs, and are in seconds. The scheduled task
			// keeps them until another call schedules a new task.
			final int čas = Auto.config.getInt("TIMEActionbar");
			final int dlouho = Auto.config.getInt("ActionbarLong");
			
			
		// The first run fires at once (delay 0), then again every 20 × TIMEActionbar ticks.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Hlavni.plugin, new Runnable() {
				
                @Override
                public void run() {
                    // actionbarnumber is a 1-based cursor shared by all runs and wraps to the first
                    // entry. An empty list sends nothing.
                    if (Auto.config.getStringList("AutoActionbarText").isEmpty()) {
                        return;
                    }
                    if (actionbarnumber > Auto.config.getStringList("AutoActionbarText").size()) {
                        actionbarnumber = 1;
                    }

                    String message = ChatColor.translateAlternateColorCodes('&', Auto.config.getStringList("AutoActionbarText").get(actionbarnumber - 1));
                    
                    actionbarnumber++;
                    
                    
                    String barevný = sm.Barvy(message);
					
				 // 20 * dlouho turns seconds into the tick limit that sendActionBarTimeAll's tally
				 // runs against. With ActionbarLong 5 the limit is 100, so each player gets sends
				 // at ticks 0, 10, 30, 50 and 70.
				 actionbar.sendActionBarTimeAll(20 * dlouho, cs.nahrazení(barevný) );
                    
                    // The console line goes through the same placeholder step as the text on the
                    // bar.
                    Hlavni.plugin.getLogger().info(cs.nahrazení("(AutoAc)" + barevný));
                }
            }, 0, 20L * čas);
		}
	}
}
