/*
 * Paths are flat top-level keys here, whereas Bukkit nests each dot as a section, and a missing
 * file loads empty instead of throwing.
 */
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server's YAML config. */
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;
	private Object get(String path) { return this.values.getOrDefault(path, this.defaults.get(path)); }
	public int getInt(String path) {
		Object value = this.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(this.get(path)); }
	public void addDefault(String path, Object value) { this.defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void load(File file) {
		this.values.clear();
		try(Reader in = new FileReader(file)) {
			Optional.ofNullable(new Yaml().<Map<String, Object>>load(in)).ifPresent(this.values::putAll);
		} catch(FileNotFoundException e) {
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void save(File file) {
		if(this.copyDefaults) {
			this.defaults.forEach(this.values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(this.values));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
