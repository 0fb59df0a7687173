// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;

	public void onEnable() {}
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return Bukkit.getPluginCommand(name); }

	/**
	 * Skips an existing file silently, where Bukkit logs a warning.
	 */
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) return;
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
