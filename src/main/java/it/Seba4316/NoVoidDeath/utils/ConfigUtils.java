/*
 * Static helpers that write values into the plug-in's in-memory configuration, returning false
 * with a printed stack trace if setting fails; saveConfig writes that configuration to disk.
 */
package it.Seba4316.NoVoidDeath.utils;

import it.Seba4316.NoVoidDeath.Main;

import org.bukkit.event.Listener;

public class ConfigUtils implements Listener
{
	/**
	 * Resolved once, when the class is first used, so the plug-in must already be registered by
	 * then.
	 */
	protected static Main plugin = (Main) Main.getPlugin(Main.class);
	
	public static boolean setConfigS(String path, String value)
	{
		return setConfig(path, value);
	}
	
	public static boolean setConfigD(String path, double value)
	{
		return setConfig(path, value);
	}
	
	public static boolean setConfigF(String path, float value)
	{
		return setConfig(path, value);
	}
	
	private static boolean setConfig(String path, Object value)
	{
		try
		{
			plugin.getConfig().set(path, value);
			return true;
		}
		catch(final Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
	}
	
	public static void saveConfig()
	{
		plugin.saveConfig();
	}
}
