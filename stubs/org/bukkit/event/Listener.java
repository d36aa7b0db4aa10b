// Bukkit stand-in: listener marker.
package org.bukkit.event;

public interface Listener {
}
