/*
 * Handles "/novoiddeath setspawn" or "/nvd setspawn": it stores the player's current world,
 * coordinates and facing under the Spawn Location keys that the void-damage listener reads back.
 * Each value goes through a ConfigUtils setter, and a false result sends a localised error line,
 * but the later writes still run. The confirmation is then sent and ConfigUtils.saveConfig
 * persists the values.
 */
package it.Seba4316.NoVoidDeath.admin;

import it.Seba4316.NoVoidDeath.Main;
import it.Seba4316.NoVoidDeath.messages.Messages;
import it.Seba4316.NoVoidDeath.utils.ConfigUtils;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SetSpawn implements Listener {
	
	/**
	 * Instance field set when each SetSpawn is constructed, used only to read the Language
	 * setting.
	 */
	protected Main plugin = (Main) Main.getPlugin(Main.class);
    
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Same exact, case-insensitive match as the reload command; any extra argument leaves the
		// command to the server.
		if(!msg.equalsIgnoreCase("/novoiddeath setspawn") && !msg.equalsIgnoreCase("/nvd setspawn"))
		{
			return;
		}
		// Any one of the wildcard node, the SetSpawn node or operator status is enough.
		if(!p.hasPermission("NoVoidDeath.*") && !p.hasPermission("NoVoidDeath.SetSpawn") && !p.isOp()) 
		{
			e.setCancelled(true);
			p.sendMessage(Messages.noPermissions());
			return;
		}
		e.setCancelled(true);
		// Position and facing all come from the player's location at the moment the command runs.
		World world = p.getLocation().getWorld();
		double X = p.getLocation().getX();
		double Y = p.getLocation().getY();
		double Z = p.getLocation().getZ();
		float Yaw = p.getLocation().getYaw();
		float Pitch = p.getLocation().getPitch();
		// The world is stored by name, so Damage looks it up again by that name on the server.
		if(!ConfigUtils.setConfigS("Spawn Location.World",world.getName()))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		if(!ConfigUtils.setConfigD("Spawn Location.X",X))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		if(!ConfigUtils.setConfigD("Spawn Location.Y",Y))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		if(!ConfigUtils.setConfigD("Spawn Location.Z",Z))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		// Yaw and pitch are floats; Damage reads them back as doubles and casts them to float.
		if(!ConfigUtils.setConfigF("Spawn Location.YAW",Yaw))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		if(!ConfigUtils.setConfigF("Spawn Location.PITCH",Pitch))
		{
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
		// Sent whatever the earlier writes returned, and before the save below.
		p.sendMessage(Messages.locationSet(world, X, Y, Z));
		ConfigUtils.saveConfig();
	}
	
}
