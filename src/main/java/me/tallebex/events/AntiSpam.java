/*
 * Puts a chat cooldown on players who lack antiplugin.antispam. Their first message starts a
 * countdown taken from msgblockedtimeinsec. Until the countdown ends, later messages are cancelled
 * and the player is told how many seconds are left.
 */
package me.tallebex.events;

import java.util.concurrent.ConcurrentHashMap;

import me.tallebex.Main;
import me.tallebex.config.SimpleConfig;
import me.tallebex.utils.Common;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiSpam implements Listener{

	private SimpleConfig cfg;
	private ConcurrentHashMap<Player, Long> time;

	public AntiSpam(SimpleConfig cfg) {
		this.cfg = cfg;
		this.time = new ConcurrentHashMap<>();
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if(cfg.getString("enabled.antispam").equalsIgnoreCase("true")) {
			// Messages that another handler has already cancelled neither start nor report a
			// cooldown.
			if(e.isCancelled()) {
				return;
			}
			Player player = e.getPlayer();
			// A null value means no countdown is running for this player.
			Long left = time.get(player);
			if(left != null) {
				Common.tell(player, cfg.getString("onmsgblocked").replaceAll("%s", ""+left));
				e.setCancelled(true);
			}else{
				if(!player.hasPermission("antiplugin.antispam")) {
					
					// The message that starts the cooldown still goes through, and only the ones
					// after it are blocked. With 5 configured, a message sent during the first
					// second reports 5.
					time.put(player, cfg.getLong("msgblockedtimeinsec"));
					
					// Counts down once per second. The entry is removed once it reaches 1 or less,
					// and the task then cancels itself.
					new BukkitRunnable() {	
						@Override
						public void run() {
							if(time.get(player) != null) {
								if(time.get(player) <= 1) {
									time.remove(player);
									cancel();
								}else{
									time.put(player, time.get(player)-1);
								}
							}else{
								cancel();
							}
						}
					}.runTaskTimer(Main.getInstance(), 20, 20);
				}
			}
		}	
	}

}
