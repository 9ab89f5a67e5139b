// Bukkit API stand-in: only what NoVoidDeath calls.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit
{
	public static CommandSender getConsoleSender()
	{
		return new CommandSender() {};
	}
}
