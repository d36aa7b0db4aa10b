/*
 * Sets the velocity of every entity damaged by another entity, pushing it along the attacker's
 * facing direction with horizontal and vertical strengths read from config on each hit. With
 * Settings.Constant the config values are used unchanged. Otherwise a per-entity combo bonus grows
 * by 0.03 per hit and is reset by a once-a-second countdown after two runs with no new hit. The
 * countdown lives in Core's hitTime and hitTask maps, and the bonus lives in this listener's hits
 * map. If Constant is false and Content is true, the plugin logs an error and disables itself.
 */
package com.galtenex.KBFixer.Listener;

import com.galtenex.KBFixer.Core;

import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class KnockbackListener implements Listener {
	private Core core;
	public KnockbackListener(Core core) {
		this.core = core;
	}
	/**
	 * Combo bonus per entity, starting at 0.00 and added to both strengths; the countdown task
	 * removes it.
	 */
	private HashMap<Entity, Double> hits = new HashMap<Entity, Double>();
	/**
	 * HIGHEST priority runs this after lower-priority listeners of the same event.
	 */
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onEntityCombat(EntityDamageByEntityEvent e) {
		if(core.getConfig().getBoolean("Settings.Constant")) {
			Double horz = core.getConfig().getDouble("Knockback.Horizontal");
			Double vert = core.getConfig().getDouble("Knockback.Vertical");
			// The attacker's facing direction is scaled by horizontal, and its Y is replaced by
			// vertical.
			e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(horz).setY(vert));

		}
		else if (core.getConfig().getBoolean("Settings.Content") == false) {
			// The first hit on an entity creates its countdown task, and later hits only reset the
			// count to 2.
			if(!core.hitTime.containsKey(e.getEntity())) {
			core.hitTime.put(e.getEntity(), 2);
			core.hitTask.put(e.getEntity(), new BukkitRunnable() {

				@Override
				public void run() {
					// The entity is captured from the hit that created the task, so this always
					// counts down that same entity.
					core.hitTime.put(e.getEntity(), core.hitTime.get(e.getEntity()) - 1);
					// At zero all three maps drop the entity, so its next hit starts a new combo
					// with a bonus of 0.
					if(core.hitTime.get(e.getEntity()) == 0) {
							core.hitTime.remove(e.getEntity());
							core.hitTask.remove(e.getEntity());
							hits.remove(e.getEntity());
							this.cancel();
						}
						
					}
	        		
	        	});
				// The first run comes after 20 ticks, then one run every 20 ticks, so the combo
				// ends one to two seconds after the last hit.
				core.hitTask.get(e.getEntity()).runTaskTimer(this.core, 20, 20);
				
			} else {
				core.hitTime.put(e.getEntity(), 2);
			}

		// On the first hit the bonus is 0, so the strengths are config minus 0.05; for example,
		// 0.4 gives 0.35, and the bonus then becomes 0.03.
		if (!hits.containsKey(e.getEntity())) {
			hits.put(e.getEntity(), 0.00);
			Double horz = this.core.getConfig().getDouble("Knockback.Horizontal") - 0.05 + hits.get(e.getEntity());
			Double vert = this.core.getConfig().getDouble("Knockback.Vertical") - 0.05 + hits.get(e.getEntity());
	        e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(horz).setY(vert));
	        hits.put(e.getEntity(), hits.get(e.getEntity()) + 0.03);
		} else {
			// tolerance for accumulated floating-point error from repeated +0.03 steps
        	if(hits.get(e.getEntity()) >= 0.15 - 1e-9) {
        		// Once the bonus reaches 0.15 it stops growing, so each further hit uses config
        		// plus 0.12; for example, 0.4 gives 0.52.
        		Double horz = core.getConfig().getDouble("Knockback.Horizontal") - 0.03 + hits.get(e.getEntity());
				Double vert = core.getConfig().getDouble("Knockback.Vertical") - 0.03 + hits.get(e.getEntity());
	            e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(horz).setY(vert));

        	} else {
        		// The second hit gives exactly the config value (bonus 0.03 minus 0.03), and each
        		// hit after that adds 0.03 more.
        		Double horz = core.getConfig().getDouble("Knockback.Horizontal") - 0.03 + hits.get(e.getEntity());
				Double vert = core.getConfig().getDouble("Knockback.Vertical") - 0.03 + hits.get(e.getEntity());
	            e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(horz).setY(vert));
	            hits.put(e.getEntity(), hits.get(e.getEntity()) + 0.03);
        	}
		}

		}
		else {
			// Reached only when Constant is false and Content is true.
			core.getLogger().log(Level.SEVERE, "The 'settings.content' boolean is incorrect, and is not registered as a boolean. Plugin disabled");
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6&lFireKBFix&8] &cThere was a fatal error so plugin is disabled! Check console!"));
			Bukkit.getPluginManager().disablePlugin(core);
		}
		
	}
	

}
