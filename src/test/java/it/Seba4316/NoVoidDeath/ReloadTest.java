/*
 * Checks that /nvd reload is refused without permission and, once NoVoidDeath.Reload is granted,
 * rereads config.yml from disk, shown by the reply switching to the Italian text written into the
 * file.
 */
package it.Seba4316.NoVoidDeath;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

public class ReloadTest extends PluginTest
{
	@Test
	public void reloadRereadsConfigForOpsOrGranted() throws Exception
	{
		start();
		Files.write(configFile().toPath(), config().replace("Language: eng", "Language: ita").getBytes());
		assertTrue(call(new PlayerCommandPreprocessEvent(server.player, "/nvd reload")));
		assertTrue(output().contains("Sorry, but you don't have the permissions needed to run this command."));
		server.player.permissions.add("NoVoidDeath.Reload");
		// Upper case shows that command and argument are matched without regard to case.
		assertTrue(call(new PlayerCommandPreprocessEvent(server.player, "/NVD RELOAD")));
		assertTrue(output().contains("Reload dei config eseguito con successo."));
	}
}
