// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.*;

/**
 * Concrete here; WorldGuard's ProtectedRegion is abstract.
 */
public class ProtectedRegion {
	Map<StateFlag, StateFlag.State> flags = new HashMap<>();

	public void setFlag(StateFlag flag, StateFlag.State value) { flags.put(flag, value); }
	public StateFlag.State getFlag(StateFlag flag) { return flags.get(flag); }
}
