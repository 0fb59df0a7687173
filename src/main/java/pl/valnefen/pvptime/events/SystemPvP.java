/*
 * Switches PvP on a schedule through WorldGuard: getWorldGuard finds the plugin by name, and the
 * start and stop methods compare the current local time with each entry under TIME.start or
 * TIME.stop in the config. On a match they set the global region's PVP flag, broadcast the
 * configured message and update pvptime.status, just as the manual /pvp start and stop branches
 * do.
 */
package pl.valnefen.pvptime.events;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

import pl.valnefen.pvptime.pvptime;

public class SystemPvP implements Listener {
	

	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	 
		// Returns null both when WorldGuard is not loaded and when a plugin of another type has
		// that name.
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
	 
		return (WorldGuardPlugin) plugin;
	}

	@Deprecated
	public static void getStartPVP() {
	    RegionContainer container = SystemPvP.getWorldGuard().getRegionContainer();
	    RegionManager regions = container.get(Bukkit.getWorld(pvptime.cfg.getConfig().getString("PVP.world")));
	    Date date = new Date(System.currentTimeMillis());
        // Only direct child keys are read; each child is one schedule entry, and its name serves
        // only to locate its hour and min.
        for(String config : pvptime.cfg.getConfig().getConfigurationSection("TIME.start").getKeys(false)) {
        	ConfigurationSection conf = pvptime.cfg.getConfig().getConfigurationSection("TIME.start." + config);
        	// getInt yields 0 for a missing key, so an entry without hour or min matches hour 0 or
        	// minute 0.
        	int hour = conf.getInt("hour");
        	int min = conf.getInt("min");
        	// Matches only in the zeroth second: an entry with hour 18 and min 30 fires if this
        	// runs at 18:30:00 but not at 18:30:01, so the caller must invoke it during that
        	// second. Two entries with the same time each send a broadcast.
        	if(date.getHours() == hour && date.getMinutes() == min && date.getSeconds() == 0) {
                regions.getRegion("__global__").setFlag(DefaultFlag.PVP, StateFlag.State.ALLOW);
                Bukkit.broadcastMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("INFO.START").replace("&", "§").replace("%world%", pvptime.cfg.getConfig().getString("PVP.world")));
                pvptime.status = true;
        	}
        	}
	}
	
	@Deprecated
	public static void getStopPVP() {
	    RegionContainer container = SystemPvP.getWorldGuard().getRegionContainer();
	    RegionManager regions = container.get(Bukkit.getWorld(pvptime.cfg.getConfig().getString("PVP.world")));
	    Date date = new Date(System.currentTimeMillis());
        for(String config : pvptime.cfg.getConfig().getConfigurationSection("TIME.stop").getKeys(false)) {
        	ConfigurationSection conf = pvptime.cfg.getConfig().getConfigurationSection("TIME.stop." + config);
        	int hour = conf.getInt("hour");
        	int min = conf.getInt("min");
        	// The same one-second window as the start check, here setting DENY.
        	if(date.getHours() == hour && date.getMinutes() == min && date.getSeconds() == 0) {
                regions.getRegion("__global__").setFlag(DefaultFlag.PVP, StateFlag.State.DENY);
                Bukkit.broadcastMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("INFO.STOP").replace("&", "§").replace("%world%", pvptime.cfg.getConfig().getString("PVP.world")));	
                pvptime.status = false;
        	}
        }
	}
	
}
