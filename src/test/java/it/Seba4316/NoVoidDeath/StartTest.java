/*
 * Checks that the first start writes the default config, that a start with an unknown language
 * resets it to eng, and that the enable and disable messages report the version read from the
 * config file.
 */
package it.Seba4316.NoVoidDeath;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class StartTest extends PluginTest
{
	@Test
	public void startWritesConfigResetsUnknownLanguageAndStops() throws Exception
	{
		start();
		assertTrue(config().contains("Language: eng"));
		assertTrue(output().contains("[NoVoidDeath] v1.0 has been enabled"));
		Files.write(configFile().toPath(), config().replace("Language: eng", "Language: fr").replace("version: 1.0", "version: 1.5").getBytes());
		start();
		assertTrue(config().contains("Language: eng"));
		assertTrue(output().contains("v1.5 has been enabled"));
		plugin.onDisable();
		assertTrue(output().contains("v1.5 has been disabled"));
	}
}
