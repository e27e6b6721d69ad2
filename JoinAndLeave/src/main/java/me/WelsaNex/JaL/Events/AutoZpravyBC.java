/*
 * Broadcasts the entries of AutoBroadcastText in turn on a repeating task, one entry every
 * TIMEBoradcast seconds, after colour and placeholder processing. BC schedules the task only when
 * Enable_AutoBroadcast is on and is called once by Hlavni.onEnable. The interval is read only at
 * that moment.
 */
package me.WelsaNex.JaL.Events;

import me.WelsaNex.JaL.Hlavni;
import me.WelsaNex.JaL.MOTDsm.cs;
import me.WelsaNex.JaL.MOTDsm.sm;
import me.WelsaNex.JaL.Soubory.Auto;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class AutoZpravyBC implements Listener {

	/**
	 * 1-based index of the next entry. It is static, so every task run, and any further call to
	 * BC, shares it.
	 */
	static int broadcastnumber = 1;
	private Hlavni plugin ;
	
	
	public AutoZpravyBC(Hlavni plugin){
        this.plugin = plugin;
    }
	
	@EventHandler
	public static void BC() {
		
		if (Hlavni.plugin.getConfig().getBoolean("Enable_AutoBroadcast")) {
			
			final int čas = Auto.config.getInt("TIMEBoradcast");
			
		// The first run fires at once (delay 0), then again every 20 × TIMEBoradcast ticks.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Hlavni.plugin, new Runnable() {
				
                @Override
                public void run() {
                    // A 1-based cursor that wraps around. The list is re-read each run, so edits
                    // to the loaded list take effect, and an empty list sends nothing.
                    if (Auto.config.getStringList("AutoBroadcastText").isEmpty()) {
                        return;
                    }
                    if (broadcastnumber > Auto.config.getStringList("AutoBroadcastText").size()) {
                        broadcastnumber = 1;
                    }

                    String message = ChatColor.translateAlternateColorCodes('&', Auto.config.getStringList("AutoBroadcastText").get(broadcastnumber - 1));
                    
                    broadcastnumber++;
                    
                    // ChatColor, sm.Barvy and cs.nahrazení run in that order, as in the action bar
                    // rotation, and sm.bc does the sending.
                    String barevný = sm.Barvy(message);
					
					sm.bc(cs.nahrazení(barevný));
                }
            }, 0, 20L * čas);
		}
	}
}
