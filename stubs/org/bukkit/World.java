// Stand-in for a world.
package org.bukkit;

public class World {
}
