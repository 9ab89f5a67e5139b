// Bukkit API stand-in: what is sent is printed to standard output.
package org.bukkit.command;

public interface CommandSender
{
	default void sendMessage(String message)
	{
		System.out.println(message);
	}
}
