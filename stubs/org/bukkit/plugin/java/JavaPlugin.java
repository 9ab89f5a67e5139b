// Bukkit API stand-in: config.yml in the data folder, the bundled one as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private static JavaPlugin loaded;
	private Server server;
	private File configFile;
	private FileConfiguration config;
	
	/**
	 * Returns the last plug-in passed to init, cast to the class asked for, whereas Bukkit looks
	 * the plug-in up by its class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
	{
		return clazz.cast(loaded);
	}
	
	public void init(Server server, File dataFolder)
	{
		loaded = this;
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public Server getServer()
	{
		return server;
	}
	
	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig()
	{
		config = new FileConfiguration(configFile, getClass().getClassLoader().getResourceAsStream("config.yml"));
	}
	
	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void saveDefaultConfig()
	{
		try
		{
			if(!configFile.exists())
			{
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
			}
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
	}
}
