// Stand-in for a Bukkit server with WorldGuard and one world.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, whereas Bukkit's Server is an interface.
 */
public class Server {
	World world = new World();
	PluginManager plugins = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();
	Map<String, PluginCommand> commands = new HashMap<>();
	CommandSender console;

	public Server(File folder, CommandSender console) throws Exception {
		this.console = console;
		Bukkit.server = this;
		plugins.put("WorldGuard", new WorldGuardPlugin());
		Map<String, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) commands.put(name, new PluginCommand(name));
		String name = "" + yml.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.dataFolder = new File(folder, name);
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public static void main(String[] permissions) throws Exception {
		Server server = new Server(new File("plugins"), new CommandSender() {
			public boolean hasPermission(String name) { return Arrays.asList(permissions).contains(name); }
			public void sendMessage(String message) { System.out.println(message); }
		});
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.dispatchCommand(server.console, in.nextLine());
	}

	public PluginManager getPluginManager() { return plugins; }

	/**
	 * Returns false with no message for an unknown command, unlike Bukkit, which tells the sender
	 * the command is unknown.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
