// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {

	private int taskId;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		// No already-scheduled check; Bukkit throws when rescheduled.
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
		return this;
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(taskId);
	}
}
