/*
 * For players without antiplugin.place, cancels block placing in worlds named in
 * placeBlockedWorlds and sends them the onplace-noperm message.
 */
package me.tallebex.events;

import java.util.ArrayList;
import java.util.List;

import me.tallebex.config.SimpleConfig;
import me.tallebex.utils.Common;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

	private SimpleConfig cfg;
	private List<String> worlds;

	public BlockPlace(SimpleConfig cfg) {
		this.cfg = cfg;
		this.worlds = new ArrayList<>();
		// The world list is read once, at construction. The enabled flag and the message are read
		// again on every event.
		this.worlds.addAll(cfg.getStringList("placeBlockedWorlds"));
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player pl = e.getPlayer();
		if(cfg.getString("enabled.blockplace").equalsIgnoreCase("true")) {
			// The name matches only when it is equal to an entry, case included.
			if(worlds.contains(e.getPlayer().getWorld().getName())){	
				if(!pl.hasPermission("antiplugin.place")) {
					Common.tell(pl, cfg.getString("onplace-noperm"));
					e.setCancelled(true);
				}
			}
		}

	}
}
