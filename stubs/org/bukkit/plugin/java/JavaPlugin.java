/*
 * getConfig returns null until init calls reloadConfig, whereas Bukkit's loads the file on first
 * use.
 */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for the game server's plug-in base. */
public abstract class JavaPlugin {
	private final File file = new File("plugins/" + this.getDescription().getName(), "config.yml");
	private FileConfiguration config;
	private Server server;
	public void init(Server server) {
		this.server = server;
		this.reloadConfig();
	}
	public Server getServer() { return this.server; }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }
	public FileConfiguration getConfig() { return this.config; }
	public void reloadConfig() { (this.config = new FileConfiguration()).load(this.file); }
	public void saveConfig() { this.config.save(this.file); }
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
