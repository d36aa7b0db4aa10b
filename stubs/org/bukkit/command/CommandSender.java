// Bukkit stand-in: console and player senders.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	public CommandSender(String name) {
		this.name = name;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	/**
	 * Ignores the argument: only Console has permissions.
	 */
	public boolean hasPermission(String permission) {
		return name.equals("Console");
	}
}
