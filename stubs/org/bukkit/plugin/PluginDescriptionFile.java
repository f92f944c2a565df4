/*
 * Missing keys give the text null, where Bukkit rejects the file.
 */
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server's reader of plugin.yml. */
public class PluginDescriptionFile {
	private static final Map<String, Object> yaml = new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));
	public String getName() { return "" + yaml.get("name"); }
	public String getVersion() { return "" + yaml.get("version"); }
	public String getMain() { return "" + yaml.get("main"); }
	public Map<?, ?> getCommands() { return (Map<?, ?>) yaml.get("commands"); }
}
