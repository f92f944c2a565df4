/*
 * Plugin entry point that, on enable, writes per-world weather defaults to the config. It then
 * schedules a repeating sync task that calls GreyFunctions.doWeather for each world other than
 * world_nether and world_the_end. The gsreload command reloads the config, and doWeather picks up
 * the new values on its next run.
 */
package me.rennoro.grey;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class GreySkies extends JavaPlugin {
	private static FileConfiguration config;
	public final Logger log = Logger.getLogger("Minecraft");
	BukkitScheduler scheduler;
	List<World> worldlist;
	public static GreyFunctions func;
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription();
		this.log.info(pdffile.getName() + " version " + pdffile.getVersion() + " by SampleDev has been disabled.");
	}
	@Override
	public void onEnable() {
		func = new GreyFunctions(this);
		worldlist = getServer().getWorlds();
		PluginDescriptionFile pdffile = this.getDescription();
		this.log.info(pdffile.getName() + " version " + pdffile.getVersion() + " by SampleDev has been enabled.");
		// Must run before scheduling, because it supplies the weatherDuration default that sets
		// each task's period.
		doConfig();
		this.scheduler = this.getServer().getScheduler();
		for(final World world : worldlist) {
				if(!world.getName().equals("world_nether") && !world.getName().equals("world_the_end")) {
						Runnable greySkiesRain = new Runnable() {
							@Override
        					public void run() {
                				func.doWeather(world);
        					}
    					};
						// The first run comes after 40 ticks (two seconds). The period is fixed
						// here from weatherDuration, so a reload changes the duration doWeather
						// sets but not how often it runs.
						scheduler.scheduleSyncRepeatingTask(this, greySkiesRain, 40L, func.minutesToTicks(this.config.getInt(world.getName()+".weatherDuration")));
				}
		}
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Needs the greyskies.reload permission or operator status; returning false otherwise lets
        // Bukkit show the command's usage.
        if (cmd.getName().equalsIgnoreCase("gsreload") && (sender.hasPermission("greyskies.reload") || sender.isOp())) {
        	this.reloadConfig();
        	if (!(sender instanceof Player)) {
				this.log.info("GreySkies: Configuration reloaded");
			} else {
				sender.sendMessage(ChatColor.BLUE+"GreySkies: "+ChatColor.RED+"Configuration reloaded.");
			}
            return true;
        }
        return false;
	}
	
	/**
	 * addDefault keeps values already in the file, and copyDefaults plus saveConfig writes missing
	 * keys out. Each world defaults to 10 minutes, a 10 percent storm chance and thunder on.
	 */
	public void doConfig() {
		this.config = this.getConfig();
		for(World world : this.getServer().getWorlds()){
				if(!world.getName().equals("world_nether") && !world.getName().equals("world_the_end")) {
						this.config.addDefault(world.getName() + ".weatherDuration", 10);
						this.config.addDefault(world.getName() + ".stormChance", 10);
						this.config.addDefault(world.getName() + ".thunder", true);
						this.config.options().copyDefaults(true);
						this.saveConfig();
				}
		}
	}
	
}
