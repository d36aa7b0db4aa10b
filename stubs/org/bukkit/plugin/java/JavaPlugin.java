// Bukkit stand-in: plugin base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private PluginDescriptionFile description;
	private File dataFolder, configFile;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	/**
	 * Maps each description command and alias to a Command run by this plugin; getCommand matches
	 * case-sensitively, unlike Bukkit's lowercasing.
	 */
	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		configFile = new File(dataFolder, "config.yml");
		description.getCommands().forEach((name, yml) -> {
			Command command = new Command(name, this);
			commands.put(name, command);
			if(yml != null && yml.get("aliases") != null) {
				for(Object alias : (List<?>) yml.get("aliases")) {
					commands.put((String) alias, command);
				}
			}
		});
	}
	public abstract void onEnable();
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public File getDataFolder() {
		return dataFolder;
	}
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
	public Command getCommand(String name) {
		return commands.get(name);
	}
	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
	}
	/**
	 * A write failure propagates as UncheckedIOException here; Bukkit logs it instead.
	 */
	public void saveConfig() {
		getConfig().save(configFile);
	}
	public void saveDefaultConfig() {
		if(!configFile.exists()) {
			dataFolder.mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
