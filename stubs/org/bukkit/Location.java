// Stand-in for Bukkit's location: only the way an entity faces.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final Vector direction;
	public Location(Vector direction) {
		this.direction = direction;
	}
	public Vector getDirection() {
		return new Vector(direction.getX(), direction.getY(), direction.getZ());
	}
}
