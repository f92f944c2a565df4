/*
 * Setters only store values, which Bukkit's apply to live weather.
 */
package org.bukkit;

/** Stand-in for the game server's world. */
public class World {
	private final String name;
	private boolean storm, thundering;
	private int weatherDuration;
	public World(String name) { this.name = name; }
	public String getName() { return this.name; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public void setThundering(boolean thundering) { this.thundering = thundering; }
	public void setWeatherDuration(int weatherDuration) { this.weatherDuration = weatherDuration; }
	public String toString() { return this.name + ": storm=" + this.storm + " thundering=" + this.thundering + " duration=" + this.weatherDuration; }
}
