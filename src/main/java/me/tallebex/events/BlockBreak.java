/*
 * For players without antiplugin.break, cancels block breaking in worlds named in
 * breakBlockedWorlds and sends them the onbreak-noperm message.
 */
package me.tallebex.events;

import java.util.ArrayList;
import java.util.List;

import me.tallebex.config.SimpleConfig;
import me.tallebex.utils.Common;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener{

	private SimpleConfig cfg;
	private List<String> worlds;

	public BlockBreak(SimpleConfig cfg) {
		this.cfg = cfg;
		this.worlds = new ArrayList<>();
		// The world list is read once, here. The enabled flag is looked up again on every event.
		this.worlds.addAll(cfg.getStringList("breakBlockedWorlds"));
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player pl = e.getPlayer();
		if(cfg.getString("enabled.blockbreak").equalsIgnoreCase("true")) {
			// The player's world name must match an entry exactly, including case.
			if(worlds.contains(e.getPlayer().getWorld().getName())){	
				if(!pl.hasPermission("antiplugin.break")) {
					Common.tell(pl, cfg.getString("onbreak-noperm"));
					e.setCancelled(true);
				}
			}
		}

	}

}
