/*
 * Drives the plugin through the stub server, with the test itself acting as the console sender: it
 * grants only the permissions it is given and records every message sent to it. Each test builds a
 * fresh server in a temporary folder and dispatches command lines. It then checks the collected
 * messages together with the world's global-region PvP flag.
 */
package pl.valnefen.pvptime;

import static org.junit.Assert.*;

import com.sk89q.worldguard.protection.flags.DefaultFlag;
import java.nio.file.Files;
import java.time.LocalTime;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import pl.valnefen.pvptime.events.SystemPvP;

public class PvpTimeTest implements CommandSender {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * A Vector, because the scheduler's timer thread adds broadcasts while the test thread reads
	 * and clears the list.
	 */
	List<String> said = new Vector<>(), permissions;

	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { said.add(message); }

	void start(String... permissions) throws Exception {
		this.permissions = Arrays.asList(permissions);
		// A new Server replaces Bukkit's static server, which also stops any tasks an earlier
		// server scheduled.
		new Server(tmp.getRoot(), this);
	}

	String run(String line) {
		Bukkit.getServer().dispatchCommand(this, line);
		// The result is the message list followed by the flag, which is null until some command
		// has set it.
		String state = said + " " + SystemPvP.getWorldGuard().getRegionContainer().get(Bukkit.getWorld("world")).getRegion("__global__").getFlag(DefaultFlag.PVP);
		said.clear();
		return state;
	}

	@Test public void commands() throws Exception {
		start("pvptime.status", "pvptime.manual");
		assertEquals("[§c[PvP] §7PVP is §coff] null", run("pvp"));
		assertEquals("[§c[PvP] §aPVP on in §eworld] ALLOW", run("pvp start"));
		assertEquals("[§c[PvP] §7PVP is §aon] ALLOW", run("pvp"));
		assertEquals("[§c[PvP] §cPVP off in §eworld] DENY", run("pvp stop"));
		// hasPermission reads this field on every call, so the swap applies at once.
		permissions = Arrays.asList("pvptime.info");
		assertTrue(run("pvp info").startsWith("[§e/pvp §7- status, §e/pvp"));
		assertEquals("[§c[PvP] §cNo permission.] DENY", run("pvp start"));
	}

	@Test public void schedule() throws Exception {
		// The target is 62 seconds ahead, so its minute is never the current one: at 10:00:30 it
		// is 10:01, and at 10:00:59 it is 10:02.
		LocalTime at = LocalTime.now().plusSeconds(62);
		// The anchor &t and alias *t give stop the same time map as start, so both fire in the
		// same minute.
		Files.write(tmp.newFolder("pvptime").toPath().resolve("config.yml"), ("PVP: {world: world}\nTIME: {start: &t {a: {hour: " + at.getHour() + ", min: " + at.getMinute() + "}}, stop: *t}").getBytes());
		start();
		while (LocalTime.now().getMinute() != at.getMinute()) {
			assertTrue(said.isEmpty());
			Thread.sleep(100);
		}
		// The extra 1.5 seconds lets the once-per-second check run inside the target minute before
		// results are read.
		Thread.sleep(1500);
		// An empty line matches no command, so it only collects the broadcasts, start then stop,
		// which leave DENY.
		assertEquals("[§c[PvP] §aPVP on in §eworld, §c[PvP] §cPVP off in §eworld] DENY", run(""));
	}
}
