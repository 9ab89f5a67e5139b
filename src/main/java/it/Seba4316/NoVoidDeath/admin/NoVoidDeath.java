/*
 * Listens for player commands before they run, taking the sender and splitting the raw command
 * text on spaces.
 */
package it.Seba4316.NoVoidDeath.admin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class NoVoidDeath implements Listener {
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		msg.split(" ");
	}
	
}
