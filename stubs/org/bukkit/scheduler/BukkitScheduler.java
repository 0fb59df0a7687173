// Stand-in for Bukkit's scheduler; a replaced server's tasks stop.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	/**
	 * Runs on a timer thread, not Bukkit's main thread.
	 */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Server server = Bukkit.getServer();
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run() { if (Bukkit.getServer() == server) task.run(); else cancel(); }
		}, delay * 50, period * 50);
	}
}
