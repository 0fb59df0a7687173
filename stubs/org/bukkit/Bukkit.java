// Stand-in for Bukkit's static API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return "world".equals(name) ? server.world : null; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static PluginCommand getPluginCommand(String name) { return server.commands.get(name); }
	/**
	 * Reaches only the console; Bukkit also messages every player.
	 */
	public static void broadcastMessage(String message) { server.console.sendMessage(message); }
}
