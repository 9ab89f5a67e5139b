/*
 * Handles "/novoiddeath reload" or "/nvd reload" typed by a player: it cancels the command, checks
 * permission, reloads the plugin config and replies in the configured language.
 */
package it.Seba4316.NoVoidDeath.admin;

import it.Seba4316.NoVoidDeath.Main;
import it.Seba4316.NoVoidDeath.messages.Messages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Reload implements Listener {
	protected static Main plugin = (Main) Main.getPlugin(Main.class);
	
    @EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Whole-message match ignoring case, so "/NVD RELOAD" is handled but "/nvd reload x" is
		// left to the server.
		if(!msg.equalsIgnoreCase("/novoiddeath reload") && !msg.equalsIgnoreCase("/nvd reload"))
		{
			return;
		}
		if(!p.hasPermission("NoVoidDeath.*") && !p.hasPermission("NoVoidDeath.Reload") && !p.isOp()) 
		{
			e.setCancelled(true);
			p.sendMessage(Messages.noPermissions());
			return;
		}
		// Cancelling stops the server from dispatching the text as a normal command.
		e.setCancelled(true);
		try
		{
			plugin.reloadConfig();
			// The two language checks are independent: a value containing both tags sends both
			// lines, and one containing neither sends none.
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&bConfigs have been reloaded succesfully.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&bReload dei config eseguito con successo.".replaceAll("&", "§"));
			}
		}
		catch(final Exception ex)
		
		{
			ex.printStackTrace();
			if(plugin.getConfig().getString("Language").contains("eng"))
			{
				p.sendMessage("&6An error has occoured, please report it to an admin.".replaceAll("&", "§"));
			}
			if(plugin.getConfig().getString("Language").contains("ita"))
			{
				p.sendMessage("&6C'è stato un errore, per favore reportalo ad un admin.".replaceAll("&", "§"));
			}
		}
	}
	
}
