/*
 * Tasks run only on an explicit tick(), and no task id is returned.
 */
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the game server's tick scheduler. */
public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] wait = {delay};
		this.tasks.add(() -> {
			if(--wait[0] == 0) {
				wait[0] = period;
				task.run();
			}
		});
	}
	public void tick() { this.tasks.forEach(Runnable::run); }
}
