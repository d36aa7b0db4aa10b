/*
 * Handles the setkb command, which lets a sender with the admin permission set the horizontal and
 * vertical knockback strengths. The values are written to the plugin config, saved and reloaded,
 * and the knockback listener reads them from the config on each hit, so they take effect at once.
 */
package com.galtenex.KBFixer.Commands;

import com.galtenex.KBFixer.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SetKB implements CommandExecutor {
	private Core core;
	public SetKB(Core core) {
		this.core = core;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only setkb is handled here; any other command name falls through and still returns true.
		if(cmd.getName().equalsIgnoreCase("setkb")) {
			if(sender.hasPermission("kbfix.admin")) {
				// No arguments shows the usage, and any count other than 0 or 2 gets no reply at
				// all.
				if(args.length == 0) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: &7/setkb <horz> <vert>"));
				} else if (args.length == 2) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Updating knockback..."));
					// Both values are parsed before anything is set, so a non-numeric argument
					// shows the usage and the config stays unchanged.
					try {
					Double horz = Double.parseDouble(args[0]);
					Double vert  = Double.parseDouble(args[1]);
					core.getConfig().set("Knockback.Horizontal", horz);
					core.getConfig().set("Knockback.Vertical", vert);
					// Saving before reloading matters: reloadConfig rebuilds the in-memory config
					// from the file, so reloading first would drop the new values.
					core.saveConfig();
					core.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aUpdated knockback."));
					} catch (NumberFormatException ex) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: &7/setkb <horz> <vert>"));
					}
				}
				
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permission for this feature!");
			}
		}
		// Returning true means Bukkit never prints the command's registered usage text on top of
		// these messages.
		return true;
	}

}
