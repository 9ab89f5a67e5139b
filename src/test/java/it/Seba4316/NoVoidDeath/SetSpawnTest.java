/*
 * Checks that /nvd setspawn is refused without permission and leaves the saved file untouched,
 * then, with the NoVoidDeath.* wildcard, stores world, coordinates, yaw and pitch in config.yml
 * and replies in the configured language.
 */
package it.Seba4316.NoVoidDeath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

public class SetSpawnTest extends PluginTest
{
	@Test
	public void setSpawnSavesLocationForOpsOrGranted() throws Exception
	{
		start();
		server.player.teleport(new Location(server.world("nether"), 1.5, 70, -3, 90, 10));
		assertTrue(call(new PlayerCommandPreprocessEvent(server.player, "/nvd setspawn")));
		assertTrue(output().contains("Sorry, but you don't have the permissions needed to run this command."));
		assertFalse(config().contains("nether"));
		server.player.permissions.add("NoVoidDeath.*");
		// The longer alias novoiddeath is accepted too.
		assertTrue(call(new PlayerCommandPreprocessEvent(server.player, "/novoiddeath setspawn")));
		assertTrue(output().contains("Spawn has been set to: World: nether, X: 1.5, Y: 70.0, Z: -3.0."));
		// Rereading from disk proves the spawn was saved, not just set in memory.
		plugin.reloadConfig();
		assertEquals("nether", plugin.getConfig().getString("Spawn Location.World"));
		String[] keys = { "X", "Y", "Z", "YAW", "PITCH" };
		double[] saved = { 1.5, 70, -3, 90, 10 };
		for(int i = 0; i < keys.length; i++)
		{
			assertEquals(saved[i], plugin.getConfig().getDouble("Spawn Location." + keys[i]));
		}
		// Changed in memory only, yet the next reply is Italian, so the language comes from the
		// live config at reply time.
		plugin.getConfig().set("Language", "ita");
		assertTrue(call(new PlayerCommandPreprocessEvent(server.player, "/nvd setspawn")));
		assertTrue(output().contains("Lo spawn è stato impostato a: Mondo: nether"));
	}
}
