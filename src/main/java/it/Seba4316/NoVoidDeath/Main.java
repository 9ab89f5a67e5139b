/*
 * Plugin entry point: on enable it registers five listeners, tidies the config file and language,
 * and can compare the configured version with a number fetched over HTTP. The version is read once
 * into a static field that the enable and disable console messages share. The other listeners read
 * the same plugin config, so the Language value set here decides which of their message branches
 * run.
 */
package it.Seba4316.NoVoidDeath;

import it.Seba4316.NoVoidDeath.admin.Reload;
import it.Seba4316.NoVoidDeath.admin.SetSpawn;
import it.Seba4316.NoVoidDeath.events.Damage;
import it.Seba4316.NoVoidDeath.messages.Messages;
import it.Seba4316.NoVoidDeath.utils.ConfigUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Read from the config key "version" during enable; it stays 0 until then.
	 */
	public static double version = 0;
	public static String lang = null;
	public void onEnable()
	{
		//Events
		getServer().getPluginManager().registerEvents(new SetSpawn(), this);
		getServer().getPluginManager().registerEvents(new Damage(), this);
		getServer().getPluginManager().registerEvents(new Messages(), this);
		getServer().getPluginManager().registerEvents(new ConfigUtils(), this);
		getServer().getPluginManager().registerEvents(new Reload(), this);
	    //Config
		version = getConfig().getDouble("version");
		// With copyDefaults off, saving does not merge bundled default keys into the file;
		// saveDefaultConfig only writes the bundled config.yml when no file exists yet.
		getConfig().options().copyDefaults(false);
		saveDefaultConfig();
		// Every Language check elsewhere uses contains, so a value holding neither "ita" nor "eng"
		// is replaced by "eng" and saved; for example "fr" becomes "eng".
		if(!getConfig().getString("Language").contains("ita") && !getConfig().getString("Language").contains("eng") )
		{
			getConfig().set("Language", "eng");
			saveConfig();
		}
		//Update check
		if(getConfig().getBoolean("Update Message") == true)
		{
			try
			{
				String webPage = "http://updates.example/nvd/version.txt";
		    	
				URL url = new URL(webPage);
		    	URLConnection urlConnection = url.openConnection();
		    	InputStream is = urlConnection.getInputStream();
		    	InputStreamReader isr = new InputStreamReader(is);
		     
		    	// Reads the reply in chunks of up to 1024 chars until read returns -1 at end of
		    	// stream.
		    	char[] charArray = new char[1024];
			    StringBuffer sb = new StringBuffer();
			    int numCharsRead;
			    
			    while ((numCharsRead = isr.read(charArray)) > 0) {
				sb.append(charArray, 0, numCharsRead);
			    } 
		    	
		    	// Spaces are removed before parsing, so " 1.2 " parses as 1.2; text that is not a
		    	// number goes to the NumberFormatException catch below.
		    	double webver = Double.parseDouble(sb.toString().replace(" ", ""));
			    // Exact comparison: any difference, not only a higher remote number, prints the
			    // banner.
			    if(webver != version)
			    {
			    	Bukkit.getConsoleSender().sendMessage("\n§e§m+-----------------------------------------------------------------------------------+\n"
			    			+ "§7*           §bAn Updated Version Of §eNoVoidDeath§7(§6v" + version + "§7) §b Has Been Found §7(§6" + webver + "§b)           §7*\n"
			    			+ "§7*                      §bPlease download the latest version from                      §7*\n"
			    			+ "§7*                             §6http://download.example/nvd                            §7*\n"
			    			+ "§e§m+-----------------------------------------------------------------------------------+");
			    }
			}
            catch(MalformedURLException e)
            {
            	Bukkit.getConsoleSender().sendMessage("§7[§eNoVoid§cDeath§7] §cError getting the latest version");
            }
            catch(IOException | NumberFormatException e)
            {
            	Bukkit.getConsoleSender().sendMessage("§7[§eNoVoid§cDeath§7] §cError getting the latest version");
            	e.printStackTrace();
            }
		}
		Bukkit.getConsoleSender().sendMessage("§7[§eNoVoid§cDeath§7] §av" + version + " §ahas been enabled");
	}
	
	public void onDisable()
	{
		Bukkit.getConsoleSender().sendMessage("§7[§eNoVoid§cDeath§7] §av" + version + " §ahas been disabled");
	}
}
