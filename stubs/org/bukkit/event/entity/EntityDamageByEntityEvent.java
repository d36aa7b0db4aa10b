// Bukkit stand-in: entity hit event.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Only the two entities; no damage, cause or cancelling.
 */
public class EntityDamageByEntityEvent {
	private final Entity damager, entity;
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}
	public Entity getDamager() {
		return damager;
	}
	public Entity getEntity() {
		return entity;
	}
}
