/*
 * Cancels every food level change while enabled.nohunger in the given config reads true, ignoring
 * letter case; the value is looked up again on each event.
 */
package me.tallebex.events;

import me.tallebex.config.SimpleConfig;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class NoHunger implements Listener {

	private SimpleConfig cfg;

	public NoHunger(SimpleConfig cfg) {
		this.cfg = cfg;
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		if(cfg.getString("enabled.nohunger").equalsIgnoreCase("true")) {
			e.setCancelled(true);
		}
	}
}
