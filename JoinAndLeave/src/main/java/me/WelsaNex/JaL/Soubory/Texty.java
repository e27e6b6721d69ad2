/*
 * Manages Message.yml: makes sure the plugin folder exists, writes a default two-line JoinText
 * list only when the file is missing, and loads it into the static config that cs.rl refreshes. An
 * existing file is never rewritten here, so changes to these defaults affect only servers that
 * lack the file.
 */
package me.WelsaNex.JaL.Soubory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Texty {
	
	public static YamlConfiguration config;
	
	public static void nacist(){
		File f = new File("plugins/JoinAndLeave");
		if(!f.exists()){
			f.mkdir();
		}
	}
	
	public static void vytvorit(){
		File f = new File("plugins/JoinAndLeave/Message.yml");
		if(!f.exists()){
			try {
				f.createNewFile();
				BufferedWriter bw = new BufferedWriter(new FileWriter(f.getAbsoluteFile()));
				bw.write("JoinText: \n"
						+ " - '&1Hello %player'\n"
						+ " - '&e%hours&c:&e%minutes'");
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
	
public static void loadC(){
		File f = new File("plugins/JoinAndLeave/Message.yml");
		config = YamlConfiguration.loadConfiguration(f);	
	}
	
	public static void load(File f){
		config = YamlConfiguration.loadConfiguration(f);	
	}
	
	/**
	 * Loads the given file and returns it without replacing the shared config.
	 */
	public static YamlConfiguration getC(File f){
		return YamlConfiguration.loadConfiguration(f);
		
	}

}
