// Bukkit stand-in: static server access.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	/**
	 * Only prints; Bukkit's version returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
