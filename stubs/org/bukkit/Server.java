// Bukkit server stand-in and the start: loads and enables the plug-in that plugin.yml names,
// then one player acts from standard input, a line an action (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, whereas Bukkit's Server is an interface; world, load and main exist only in this
 * stub, and world creates any world it is asked for.
 */
public class Server
{
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final PluginManager pluginManager = new PluginManager();
	public final Player player = new Player(new Location(world("world"), 0, 64, 0, 0, 0));
	
	public World getWorld(String name)
	{
		return worlds.get(name);
	}
	
	public World world(String name)
	{
		return worlds.computeIfAbsent(name, World::new);
	}
	
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	
	public JavaPlugin load(File plugins) throws Exception
	{
		Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}
	
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Player player = server.player;
		JavaPlugin plugin = server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			String[] words = line.trim().split(" +");
			if(line.startsWith("/"))
			{
				if(!server.pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, line)))
				{
					System.out.println("Unknown command. Type \"/help\" for help.");
				}
			}
			else if(words[0].equals("tp") && words.length == 7)
			{
				player.teleport(new Location(server.world(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
			}
			else if(words[0].equals("void") || words[0].equals("fall"))
			{
				boolean cancelled = server.pluginManager.callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[0].toUpperCase())));
				System.out.println(cancelled ? "Damage cancelled" : "Player damaged");
			}
			else if(words[0].equals("op") || words[0].equals("deop"))
			{
				player.op = words[0].equals("op");
			}
			System.out.println("Player is at " + player.getLocation());
		}
		plugin.onDisable();
	}
}
