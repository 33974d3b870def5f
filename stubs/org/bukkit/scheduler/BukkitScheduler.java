/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable task;
		final long period;
		long next;

		Task(Runnable task, long next, long period) {
			this.task = task;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long ticks;

	/**
	 * The plugin is ignored here; Bukkit throws for a null or disabled plugin.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, ticks + delay, period));
		return tasks.size();
	}

	public void tick() {
		ticks++;
		for (Task task : new ArrayList<>(tasks)) {
			if (ticks >= task.next) {
				task.next += task.period;
				task.task.run();
			}
		}
	}

	public void clear() {
		tasks.clear();
	}
}
