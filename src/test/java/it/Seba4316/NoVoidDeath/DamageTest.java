/*
 * Checks that void damage to the player is cancelled and moves the player to the configured spawn,
 * while fall damage and void damage to an entity that is not a player are left alone.
 */
package it.Seba4316.NoVoidDeath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

public class DamageTest extends PluginTest
{
	@Test
	public void voidDamageToPlayerIsCancelledAndTeleportsToSpawn() throws Exception
	{
		start();
		plugin.getConfig().set("Spawn Location.X", 7.5);
		plugin.getConfig().set("Spawn Location.YAW", 45);
		server.player.teleport(new Location(server.world("nether"), 3, -70, 3, 0, 0));
		assertFalse(call(new EntityDamageEvent(server.player, DamageCause.FALL)));
		// An entity that is not a player gets no void handling and no cancel.
		assertFalse(call(new EntityDamageEvent(new Entity(), DamageCause.VOID)));
		// After both uncancelled calls the player is still at its nether spot.
		assertEquals("nether 3.0 -70.0 3.0 0.0 0.0", server.player.getLocation().toString());
		assertTrue(call(new EntityDamageEvent(server.player, DamageCause.VOID)));
		assertEquals(server.getWorld("world"), server.player.getLocation().getWorld());
		// The X and YAW set above, never saved, are the ones the teleport uses.
		assertEquals("world 7.5 64.0 0.0 45.0 0.0", server.player.getLocation().toString());
	}
}
