// Stand-in for WorldGuard's RegionContainer.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.*;
import org.bukkit.World;

public class RegionContainer {
	Map<World, RegionManager> managers = new HashMap<>();

	/**
	 * Always makes a manager; WorldGuard can return null.
	 */
	public RegionManager get(World world) { return managers.computeIfAbsent(world, w -> new RegionManager()); }
}
