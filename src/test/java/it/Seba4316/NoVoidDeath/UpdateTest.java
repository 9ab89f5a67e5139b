/*
 * Checks the update check on start: no notice when the served version matches v1.0, a notice for a
 * different one, an error message for a body that is not a version or an unreachable server, and
 * silence once Update Message is false.
 */
package it.Seba4316.NoVoidDeath;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class UpdateTest extends PluginTest
{
	@Test
	public void updateCheckAnnouncesOtherVersionOrError() throws Exception
	{
		start();
		assertFalse(output().contains("Has Been Found"));
		served = "2.0";
		start();
		assertTrue(output().contains("An Updated Version Of NoVoidDeath(v1.0)  Has Been Found (2.0)"));
		served = "<html>";
		start();
		assertTrue(output().contains("Error getting the latest version"));
		// Stopping the local server makes the request itself fail.
		web.stop(0);
		start();
		assertTrue(output().contains("Error getting the latest version"));
		Files.write(configFile().toPath(), config().replace("Update Message: true", "Update Message: false").getBytes());
		start();
		assertFalse(output().contains("Error getting the latest version"));
	}
}
