// Bukkit stand-in: repeating task.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private static final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	private long wait, period;
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		tasks.add(this);
	}
	public void cancel() {
		tasks.remove(this);
	}
	/**
	 * Not in Bukkit: each call advances every timer one tick.
	 */
	public static void tick() {
		for(BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if(--task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
		}
	}
}
