// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this stub cannot be cancelled.
 */
public class EntitySpawnEvent extends Event {

	private final Entity entity;

	public EntitySpawnEvent(Entity spawnee) {
		entity = spawnee;
	}

	public Entity getEntity() {
		return entity;
	}
}
