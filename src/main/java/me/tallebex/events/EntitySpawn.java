/*
 * When enabled.entityspawn is "true", cancels every entity spawn in the worlds named in
 * entityBlockedWorlds, except armor stands.
 */
package me.tallebex.events;

import java.util.ArrayList;
import java.util.List;

import me.tallebex.config.SimpleConfig;

import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntitySpawn implements Listener {

	private SimpleConfig cfg;
	private List<String> worlds;

	public EntitySpawn(SimpleConfig cfg) {
		this.cfg = cfg;
		this.worlds = new ArrayList<>();
		this.worlds.addAll(cfg.getStringList("entityBlockedWorlds"));
	}
	
	@EventHandler
	public void onSpawn(EntitySpawnEvent e) {
		if(cfg.getString("enabled.entityspawn").equalsIgnoreCase("true")) {
			if(worlds.contains(e.getEntity().getWorld().getName())){	
				if(e.getEntity() instanceof ArmorStand) {
					// Setting the flag to false also undoes a cancel set earlier on this event, so
					// armor stands always spawn in these worlds.
					e.setCancelled(false);
				}else{
					e.setCancelled(true);
				}
				
			}
		}
	}
	

}
