package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server's reader of plugin.yml. */
public class PluginDescriptionFile {
	private final Map<String, Object> yaml = new Yaml().load(this.getClass().getResourceAsStream("/plugin.yml"));
	public String getName() { return "" + this.yaml.get("name"); }
	public String getVersion() { return "" + this.yaml.get("version"); }
	public String getMain() { return "" + this.yaml.get("main"); }
	public Map<?, ?> getCommands() { return (Map<?, ?>) this.yaml.get("commands"); }
}
