/*
 * Cancels void damage taken by players and teleports them to the spawn stored by the setspawn
 * command. Every coordinate is read from the config on each event, so a reload or a new setspawn
 * applies to the next fall.
 */
package it.Seba4316.NoVoidDeath.events;

import it.Seba4316.NoVoidDeath.Main;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Damage implements Listener
{
	protected Main plugin = (Main) Main.getPlugin(Main.class);
	
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		// The cause is checked first; non-player entities in the void still take the damage.
		if (e.getCause() != EntityDamageEvent.DamageCause.VOID )
        {
            return;
        }
        if (!(e.getEntity() instanceof Player))
        {
            return;
        }
        e.setCancelled(true);
        Player p = (Player)e.getEntity();
        World world = plugin.getServer().getWorld(plugin.getConfig().getString("Spawn Location.World"));
        Location loc = new Location(world, plugin.getConfig().getDouble("Spawn Location.X"),plugin.getConfig().getDouble("Spawn Location.Y"),plugin.getConfig().getDouble("Spawn Location.Z"),(float) plugin.getConfig().getDouble("Spawn Location.YAW"),(float) plugin.getConfig().getDouble("Spawn Location.PITCH"));
        p.teleport(loc); 
	}
}
