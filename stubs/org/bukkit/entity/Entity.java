// Bukkit stand-in: entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	private final Vector facing;
	private Vector velocity = new Vector(0, 0, 0);
	public Entity(Vector facing) {
		this.facing = facing;
	}
	public Location getLocation() {
		return new Location(facing);
	}
	/**
	 * The held vector itself, not a fresh copy as in Bukkit.
	 */
	public Vector getVelocity() {
		return velocity;
	}
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
