/*
 * Reads config.yml and messages.yml from the plugin's data folder once, in the constructor. A file
 * that is missing is first copied there from the bundled default, so later edits on disk are not
 * reread.
 */
package pl.valnefen.pvptime.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {

	private final YamlConfiguration config, message;

	public Config(JavaPlugin plugin) {
		config = load(plugin, "config.yml");
		message = load(plugin, "messages.yml");
	}

	private static YamlConfiguration load(JavaPlugin plugin, String name) {
		File file = new File(plugin.getDataFolder(), name);
		if(!file.exists()) {
			// Copies the jar's bundled file so that the load below always finds one to read.
			plugin.saveResource(name, false);
		}
		return YamlConfiguration.loadConfiguration(file);
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public YamlConfiguration getMessage() {
		return message;
	}

}
