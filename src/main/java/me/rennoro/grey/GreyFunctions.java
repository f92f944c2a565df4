/*
 * Decides and applies the weather for one world from that world's config section. doWeather reads
 * stormChance, thunder and weatherDuration under the world's name, then either clears the sky or
 * starts a storm, and sets how long that weather lasts. The fields are static, so all instances
 * share the plugin, config and random source set by the latest constructor call.
 */
package me.rennoro.grey;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class GreyFunctions{
	private static GreySkies plugin;
	private static int weatherRand;
	private static Random rand;
	private static FileConfiguration config;
	
	private static Logger log = Logger.getLogger("Minecraft");

		public GreyFunctions(GreySkies instance) {
				plugin = instance;
				config = plugin.getConfig();
				rand = new Random();
		}
		
		public void doWeather(World world) {
				// The config is re-read on each call so that a reloaded config takes effect on the
				// next run.
				config = plugin.getConfig();
				// The roll is 0 to 99. With stormChance 10, rolls 1 to 10 give a storm and 11 to
				// 99 give clear weather, while a roll of 0 matches no branch and leaves the
				// weather unchanged.
				weatherRand = rand.nextInt(100);
				if(config.getInt(world.getName()+".stormChance") == 0) {
						world.setStorm(false);
						world.setThundering(false);
						world.setWeatherDuration((int) minutesToTicks(config.getInt(world.getName()+".weatherDuration")));
						log.info("GreySkies: Set weather to 70 degrees and sunny in world '" + world.getName() + "'.");
				}else if(config.getInt(world.getName()+".stormChance") == 100) {
						world.setStorm(true);
						world.setThundering(config.getBoolean(world.getName()+".thunder"));
						world.setWeatherDuration((int) minutesToTicks(config.getInt(world.getName()+".weatherDuration")));
						log.info("GreySkies: Started storm on world '" + world.getName() + "'.");
				}else if(weatherRand > 0 && weatherRand <= config.getInt(world.getName()+".stormChance")) {
						world.setStorm(true);
						world.setThundering(config.getBoolean(world.getName()+".thunder"));
						world.setWeatherDuration((int) minutesToTicks(config.getInt(world.getName()+".weatherDuration")));
						log.info("GreySkies: Started storm on world '" + world.getName() + "'.");
				}else if(weatherRand > config.getInt(world.getName()+".stormChance") && weatherRand <= 100) {
						world.setStorm(false);
						world.setThundering(false);
						world.setWeatherDuration((int) minutesToTicks(config.getInt(world.getName()+".weatherDuration")));
						log.info("GreySkies: Set weather to 70 degrees and sunny in world '" + world.getName() + "'.");
				}
			}
			// 20 server ticks per second
			public long minutesToTicks(int minutes) {
				// minutes * 60 is int arithmetic before it is widened to long; 10 minutes gives 10
				// * 60 * 20 = 12000 ticks.
				return (minutes * 60) * 20L;
			}
		}
