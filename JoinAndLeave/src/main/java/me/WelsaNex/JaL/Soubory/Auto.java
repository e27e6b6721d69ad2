/*
 * Manages AutoMessage.yml in the plugin folder: creates the folder, writes a default file with
 * broadcast and action-bar settings only when none exists, and loads it into a static config that
 * other code reads. The folder must exist before vytvořit runs, because creating a file inside a
 * missing folder raises an IOException, which is only printed.
 */
package me.WelsaNex.JaL.Soubory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Auto {
	
	/**
	 * Replaced on every load; null until načístC or načíst(File) first runs.
	 */
	public static YamlConfiguration config;
	
	public static void načíst(){
		File f = new File("plugins/JoinAndLeave");
		if(!f.exists()){
			f.mkdir();
		}
	}
	
	public static void vytvořit(){
		File f = new File("plugins/JoinAndLeave/AutoMessage.yml");
		if(!f.exists()){
			try {
				f.createNewFile();
				BufferedWriter bw = new BufferedWriter(new FileWriter(f.getAbsoluteFile()));
				bw.write("TIMEBoradcast: 30\n"
						+ "AutoBroadcastText: \n"
						+ " - '&aWelcome&c to my server'\n"
						+ " - '&eYou are best!'\n"
						+ "TIMEActionbar: 5\n"
						+ "ActionbarLong: 1\n"
						+ "AutoActionbarText: \n"
						+ " - '&aPlayer on the server &f%online&a of &f%maxplayers'\n"
						+ " - '&7Time: &e%hours&0/&e%minutes'");
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
	
	public static void načístC(){
	File f = new File("plugins/JoinAndLeave/AutoMessage.yml");
	config = YamlConfiguration.loadConfiguration(f);	
	}
	
	public static void načíst(File f){
		config = YamlConfiguration.loadConfiguration(f);	
	}
	
	/**
	 * Returns a freshly loaded configuration without touching the shared field.
	 */
	public static YamlConfiguration getC(File f){
		return YamlConfiguration.loadConfiguration(f);
		
	}

}
