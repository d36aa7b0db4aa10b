// Stand-in for Bukkit's command sender: the console, with every permission, or a player with none.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private final boolean console;
	public CommandSender(String name, boolean console) {
		this.name = name;
		this.console = console;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission) {
		return console;
	}
}
