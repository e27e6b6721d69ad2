/*
 * Manages AnimatedTablist.yml: makes the plugin folder if needed, writes a default Time value and
 * two three-entry lists, TabHeader and TabFooter, only when the file is absent, and loads it into
 * the shared static config. Run nacist before vytvorit so that the folder exists.
 */
package me.WelsaNex.JaL.Soubory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class TL {
	
/**
 * Set by loadC or load; cs.rl refreshes it.
 */
public static YamlConfiguration config;
	
	public static void nacist(){
		File f = new File("plugins/JoinAndLeave");
		if(!f.exists()){
			f.mkdir();
		}
	}
	
	public static void vytvorit(){
		File f = new File("plugins/JoinAndLeave/AnimatedTablist.yml");
		if(!f.exists()){
			try {
				f.createNewFile();
				BufferedWriter bw = new BufferedWriter(new FileWriter(f.getAbsoluteFile()));
				// The defaults use %player and the time keys, which sm.nahrazení replaces.
				bw.write("Time: 1\n"
						+ "TabHeader: \n"
						+ " - '&aWelcome&c %player'\n"
						+ " - '&eWelcome&b %player'\n"
						+ " - '&a&nWelcome&c&n %player'\n"
						+ "TabFooter: \n"
						+ " - '%hours&a:&f%minutes'\n"
						+ " - '&e%hours&c:&e%minutes'\n"
						+ " - '&f&n%hours&c&n:&f&n%minutes'");
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
	
public static void loadC(){
		File f = new File("plugins/JoinAndLeave/AnimatedTablist.yml");
		config = YamlConfiguration.loadConfiguration(f);	
	}
	
	public static void load(File f){
		config = YamlConfiguration.loadConfiguration(f);	
	}
	
	public static YamlConfiguration getC(File f){
		return YamlConfiguration.loadConfiguration(f);
		
	}

}
