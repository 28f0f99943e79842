/*
 * Cancels chat from players without antiplugin.antiswear when the lowercased message contains any
 * BlockedWords entry as a substring.
 */
package me.tallebex.events;

import java.util.List;

import me.tallebex.config.SimpleConfig;
import me.tallebex.utils.Common;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwear implements Listener{

	private SimpleConfig cfg;

	public AntiSwear(SimpleConfig cfg) {
		this.cfg = cfg;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if(cfg.getString("enabled.antiswear").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			List<String> list = cfg.getStringList("BlockedWords");
			String msg = e.getMessage().toLowerCase();
			if(!p.hasPermission("antiplugin.antiswear")) {
				for (String word : list) {
					// Entries are not lowercased, so an entry containing capitals can never match.
					// A separate notice is sent for each entry that matches.
					if(msg.contains(word)) {
						e.setCancelled(true);
						Common.tell(p, cfg.getString("onwordblocked").replace("%word%", word));
					}
				}
			}
		}		
	}
}
