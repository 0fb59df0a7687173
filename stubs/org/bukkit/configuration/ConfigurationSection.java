// Stand-in for Bukkit's ConfigurationSection: a YAML map, dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	Map map;

	public ConfigurationSection(Map map) { this.map = map; }

	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map) value).get(key) : null;
		return value;
	}

	/**
	 * Ignores deep, unlike Bukkit's nested-path listing.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }

	public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map) get(path)); }
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	/**
	 * Null when missing; Bukkit returns an empty list.
	 */
	public List<String> getStringList(String path) { return (List<String>) get(path); }
}
