// Bukkit stand-in: location, only a facing.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final Vector direction;
	public Location(Vector direction) {
		this.direction = direction;
	}
	/**
	 * Copies the stored facing, not computed from yaw and pitch.
	 */
	public Vector getDirection() {
		return new Vector(direction.getX(), direction.getY(), direction.getZ());
	}
}
