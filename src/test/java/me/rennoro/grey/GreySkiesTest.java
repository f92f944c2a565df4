/*
 * Drives the plugin through the stub server, where constructing a Server loads and enables the
 * plugin, ticking the scheduler runs its weather rolls and dispatching gsreload checks permission
 * before reloading. Both tests share the config file under plugins/GreySkies and the static log
 * buffer, so each assertion reads only what its own steps appended.
 */
package me.rennoro.grey;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GreySkiesTest {
	static Path config = Paths.get("plugins/GreySkies/config.yml");
	static StringBuilder log = new StringBuilder();
	static {
		config.getParent().toFile().mkdirs();
		// The filter copies every message into the buffer and returns true, because append never
		// returns null, so records are still logged.
		Logger.getLogger("Minecraft").setFilter(record -> log.append(record.getMessage()).append('\n') != null);
	}

	@Test
	public void enableFillsConfigAndSchedulesRollsThenDisableLogs() throws Exception {
		Files.write(config, "world.stormChance: 0\n".getBytes());
		Server server = new Server("world", "world_nether");
		// The plugin adds the two missing defaults while keeping the stormChance of 0 already
		// written.
		assertEquals("world.stormChance: 0\nworld.weatherDuration: 10\nworld.thunder: true\n", new String(Files.readAllBytes(config)));
		World world = server.getWorlds().get(0);
		for(int tick = 1; tick <= 12040; tick++) {
			world.setStorm(true);
			server.getScheduler().tick();
			// Storm is forced back on each tick, so clear weather with duration 12000 shows only
			// on the ticks that roll: tick 40, then 12000 ticks later.
			assertEquals(tick == 40 || tick == 12040, world.toString().contains("storm=false thundering=false duration=12000"));
		}
		server.stop();
		assertTrue(log.toString().matches("(?s).*GreySkies version 1.0 by SampleDev has been enabled.*has been disabled.*"));
	}

	@Test
	public void reloadNeedsPermissionAndItsValuesRuleTheNextRoll() throws Exception {
		Server server = new Server("world");
		Files.write(config, "world.stormChance: 50\nworld.thunder: false\n".getBytes());
		server.dispatch(new Player(false), "gsreload");
		server.dispatch(new Player(false, "greyskies.reload"), "gsreload");
		server.dispatch(System.out::println, "gsreload");
		// Expects the player without permission to get the usage line, the permitted player the
		// coloured reply, and then the plain log line.
		assertTrue(log.toString().endsWith("Usage: /gsreload\n\u00a79GreySkies: \u00a7cConfiguration reloaded.\nGreySkies: Configuration reloaded\n"));
		World world = server.getWorlds().get(0);
		Field rand = GreyFunctions.class.getDeclaredField("rand");
		rand.setAccessible(true);
		// These seeds roll 0, 50 and 51.
		for(long seed : new long[] {18, 78, 16}) {
			rand.set(null, new Random(seed));
			GreySkies.func.doWeather(world);
			// With stormChance 50, only seed 78's roll of 50 brings a storm, and thunder false
			// keeps thundering off.
			assertEquals(seed == 78, world.toString().contains("storm=true thundering=false"));
		}
	}
}
