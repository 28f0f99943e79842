/*
 * When enabled.playerjoin is "true", replaces both the join and the quit broadcast with an empty
 * string. Both handlers read that same flag on every event.
 */
package me.tallebex.events;

import me.tallebex.config.SimpleConfig;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoin implements Listener {

	private SimpleConfig cfg;

	public PlayerJoin(SimpleConfig cfg) {
		this.cfg = cfg;
	}

	@EventHandler
	public void onjoin(PlayerJoinEvent e) {
		if(cfg.getString("enabled.playerjoin").equalsIgnoreCase("true")) {
			e.setJoinMessage("");

		}
	}

	@EventHandler
	public void onquit(PlayerQuitEvent e) {
		if(cfg.getString("enabled.playerjoin").equalsIgnoreCase("true")) {
			e.setQuitMessage("");

		}

	}
}
