/*
 * Plugin entry point that writes the default config when no config.yml exists yet, then binds
 * setkb to SetKB and registers KnockbackListener, passing this instance to both for config access.
 * The public hitTime and hitTask maps are shared state that the listener fills and clears to track
 * how long each hit entity's combo lasts. onCommand answers the remaining commands, showing a
 * version line, a help screen or reloading the config.
 */
package com.galtenex.KBFixer;

import com.galtenex.KBFixer.Commands.SetKB;
import com.galtenex.KBFixer.Listener.KnockbackListener;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Core extends JavaPlugin {
	/**
	 * Countdown per hit entity, in timer runs, before its combo ends; the listener sets it to 2 on
	 * every hit.
	 */
	public HashMap<Entity, Integer> hitTime = new HashMap<Entity, Integer>();
	/**
	 * Repeating timer per entity that counts hitTime down; it is added and removed together with
	 * that entity's hitTime entry.
	 */
	public HashMap<Entity, BukkitRunnable> hitTask = new HashMap<Entity, BukkitRunnable>();
	public void onEnable() {
		getLogger().info("Plugin by plugindev for ExampleNetwork!");
		File config = new File(this.getDataFolder(), "config.yml");
		if(!config.exists()) {
			getLogger().log(Level.WARNING, "Config not found. Generating one now...");
			// copyDefaults merges the bundled defaults into the live config, and saveDefaultConfig
			// then writes the bundled file, since none exists on disk.
			getConfig().options().copyDefaults(true);
			this.saveDefaultConfig();
			getLogger().log(Level.FINE, "Config successfully generated!");
		}
		// setkb must be declared in the plugin descriptor, or getCommand returns null here.
		getCommand("setkb").setExecutor(new SetKB(this));
		
		Bukkit.getPluginManager().registerEvents(new KnockbackListener(this), this);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("firekbfix")) {
			// Senders without this permission only see the version line; the help and reload
			// branches need it.
			if(!sender.hasPermission("setkb.admin")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7This network is using &aFireKBFix b" + this.getDescription().getVersion() + " &7by plugindev"));
				
			} else 
			if(args.length == 0 || args.length > 1) {
				sender.sendMessage("");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lKBFIX HELP:"));
				sender.sendMessage("");
	            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &f&l/kbfixer                &b&lVIEW THE HELP!"));
	            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &f&l/kbfixer reload         &b&lRELOAD THE PLUGIN!"));
	            sender.sendMessage("");
	            
			} else if (args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage(ChatColor.GRAY + "Reloading the plugin...");
				// The listener reads the config on every hit, so reloaded values apply from the
				// next hit.
				this.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "Relaoded KBFIXER!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("plugindev")) {
			sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "This network uses a custom made plugin by plugindev!");
			}
		// Returning false makes Bukkit also send the command's usage message from the descriptor,
		// if one is set.
		return false;
	}
}
