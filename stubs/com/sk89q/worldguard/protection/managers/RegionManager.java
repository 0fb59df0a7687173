// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
	ProtectedRegion global = new ProtectedRegion();

	/**
	 * Knows only __global__, unlike WorldGuard.
	 */
	public ProtectedRegion getRegion(String id) { return "__global__".equals(id) ? global : null; }
}
