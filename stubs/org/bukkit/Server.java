// Stand-in for the Minecraft server, run from the console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, a runnable loop over stdin: "hit" fires a damage event and
 * prints the target's velocity, "wait n" runs n scheduler ticks, and other lines run commands, as
 * a player when slash-prefixed.
 */
public class Server {
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(description, new File(args.length > 0 ? args[0] : "plugins", description.getName()));
		plugin.onEnable();
		Entity damager = new Entity(new Vector(0, 0, 1)), zombie = new Entity(new Vector(0, 0, -1));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			boolean player = line.startsWith("/");
			String[] words = line.substring(player ? 1 : 0).trim().split(" +");
			if(line.equals("hit")) {
				Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, zombie));
				Vector velocity = zombie.getVelocity();
				System.out.printf("velocity %.2f %.2f %.2f%n", velocity.getX(), velocity.getY(), velocity.getZ());
			} else if(line.startsWith("wait ")) {
				for(int i = Integer.parseInt(words[1]); i > 0; i--) {
					BukkitRunnable.tick();
				}
			} else {
				Command command = plugin.getCommand(words[0]);
				if(command == null) {
					System.out.println("Unknown command.");
				} else try {
					command.execute(new CommandSender(player ? "Player" : "Console"), words[0], Arrays.copyOfRange(words, 1, words.length));
				} catch(Exception e) {
					System.out.println("An internal error occurred: " + e);
				}
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
