/*
 * Handles the /pvp command: with no arguments it reports whether PvP is on, "info" prints the
 * configured HELP lines, and "start" or "stop" switch the PVP flag of the global WorldGuard region
 * in the world named by PVP.world. Each branch checks its own permission and otherwise sends the
 * NOPERM message. Start and stop also broadcast a message and set the shared pvptime.status flag,
 * which the status branch reads.
 */
package pl.valnefen.pvptime.commands;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.valnefen.pvptime.events.SystemPvP;
import pl.valnefen.pvptime.pvptime;

public class pvpCMD implements CommandExecutor {

	/**
	 * Both fields are resolved once, when the executor is built, so a later change to PVP.world is
	 * not seen by this instance.
	 */
	RegionContainer container = SystemPvP.getWorldGuard().getRegionContainer();
	RegionManager regions = container.get(Bukkit.getWorld(pvptime.cfg.getConfig().getString("PVP.world")));
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pvp")) {
			if(args.length == 0) {
				if(sender.hasPermission("pvptime.status")) {
				// Templates use & for colour codes, and swapping it for § lets the client render
				// them; %status% is then filled with the SON or SOFF text.
				String status = pvptime.cfg.getMessage().getString("INFO.STATUS").replace("&", "§");
				String off = pvptime.cfg.getMessage().getString("INFO.SOFF").replace("&", "§");
				String on = pvptime.cfg.getMessage().getString("INFO.SON").replace("&", "§");	
				if(!pvptime.status) {
					sender.sendMessage(pvptime.prefix+status.replace("%status%", off));
				}
				if(pvptime.status) {
					sender.sendMessage(pvptime.prefix+status.replace("%status%", on));
				}
				}else {
					sender.sendMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("MSG.NOPERM").replace("&", "§"));
				}
			}
			// Each word is tested in its own if, so any other single argument, or more than one
			// argument, sends nothing.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("info")) {
					if(sender.hasPermission("pvptime.info")) {
						List<String> help = pvptime.cfg.getMessage().getStringList("HELP");
						for(String h : help) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', h));
						}
					}else {
						sender.sendMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("MSG.NOPERM").replace("&", "§"));
					}
				}
				if(args[0].equalsIgnoreCase("start")) {
					if(sender.hasPermission("pvptime.manual")) {
						// __global__ covers the whole world, so this toggles PvP for the world as
						// a whole.
						regions.getRegion("__global__").setFlag(DefaultFlag.PVP, StateFlag.State.ALLOW);
						Bukkit.broadcastMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("INFO.START").replace("&", "§").replace("%world%", pvptime.cfg.getConfig().getString("PVP.world")));
						pvptime.status = true;
					}else {
						sender.sendMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("MSG.NOPERM").replace("&", "§"));
					}
				}
				if(args[0].equalsIgnoreCase("stop")) {
					if(sender.hasPermission("pvptime.manual")) {
						regions.getRegion("__global__").setFlag(DefaultFlag.PVP, StateFlag.State.DENY);
						Bukkit.broadcastMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("INFO.STOP").replace("&", "§").replace("%world%", pvptime.cfg.getConfig().getString("PVP.world")));	
						pvptime.status = false;
					}else {
						sender.sendMessage(pvptime.prefix+pvptime.cfg.getMessage().getString("MSG.NOPERM").replace("&", "§"));
					}
				}
			}
		}
		// Always true, so Bukkit never prints the command's usage text, even for unknown
		// arguments.
		return true;
	}

}
