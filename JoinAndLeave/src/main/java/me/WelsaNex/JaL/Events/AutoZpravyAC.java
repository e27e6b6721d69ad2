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

	static int header = 1;
	private Hlavni plugin ;
	
	
	public AutoZpravyAC(Hlavni plugin){
        this.plugin = plugin;
    }
	@EventHandler
	public static void AC() {
		
		// The feature flag lives in config.yml, while the timings and texts come from Auto.config.
		if (Hlavni.plugin.getConfig().getBoolean("Enable_AutoActionbar")) {
			
			// Both values are in seconds and are turned into ticks (×20) below.
			final int čas = Auto.config.getInt("TIMEActionbar");
			final int dlouho = Auto.config.getInt("ActionbarLong");
			
			
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Hlavni.plugin, new Runnable() {
				
                @Override
                public void run() {
                    // header is a 1-based cursor shared by all runs and wraps to the first entry.
                    // An empty list sends nothing.
                    if (Auto.config.getStringList("AutoActionbarText").isEmpty()) {
                        return;
                    }
                    if (header > Auto.config.getStringList("AutoActionbarText").size()) {
                        header = 1;
                    }

                    String headers = ChatColor.translateAlternateColorCodes('&', Auto.config.getStringList("AutoActionbarText").get(header - 1));
                    
                    header++;
                    
                    
                    String čr = sm.Barvy(headers);
					
				 // The display length is dlouho seconds, and the list is cycled every čas seconds.
				 actionbar.sendActionBarTimeAll(20 * dlouho, cs.nahrazení(čr) );
                    
                    Hlavni.plugin.getLogger().info(cs.nahrazení("(AutoAc)" + čr));
                }
            }, 0, 20L * čas);
		}
	}
}
