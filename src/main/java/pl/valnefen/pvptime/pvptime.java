/*
 * Loads the YAML files into shared static fields when enabled, wires the pvp command, and then
 * polls the PvP start and stop checks once per second.
 */
package pl.valnefen.pvptime;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.valnefen.pvptime.commands.pvpCMD;
import pl.valnefen.pvptime.events.SystemPvP;
import pl.valnefen.pvptime.utils.Config;

public class pvptime extends JavaPlugin {

	public static Config cfg;
	public static String prefix;
	public static boolean status;

	@Override
	public void onEnable() {
		cfg = new Config(this);
		prefix = cfg.getMessage().getString("PREFIX").replace("&", "§");
		getCommand("pvp").setExecutor(new pvpCMD());
		// Delay and period are in ticks, and 20 ticks is one second, so the first check runs one
		// second after enabling.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
			SystemPvP.getStartPVP();
			SystemPvP.getStopPVP();
		}, 20, 20);
	}

}
