// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
	YamlConfiguration(Map map) { super(map); }

	/**
	 * Throws here; Bukkit logs failures and returns an empty config.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return new YamlConfiguration(new Yaml().load(new FileReader(file)));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
