// Stand-in for the WorldGuard plug-in.
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	RegionContainer container = new RegionContainer();

	public RegionContainer getRegionContainer() { return container; }
}
