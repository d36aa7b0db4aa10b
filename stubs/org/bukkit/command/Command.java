// Bukkit stand-in: plugin command.
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;
	public Command(String name, CommandExecutor executor) {
		this.name = name;
		this.executor = executor;
	}
	public String getName() {
		return name;
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	/**
	 * Sends no usage message on false, unlike Bukkit.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
