// Bukkit stand-in: plugin.yml description.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;
	/**
	 * No check that name, main or version exist.
	 */
	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}
	public String getName() {
		return (String) yml.get("name");
	}
	public String getMain() {
		return (String) yml.get("main");
	}
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yml.get("commands");
	}
}
