// Bukkit API stand-in: an op holds every permission, a non-op those in permissions.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	/**
	 * A public field stands in for Bukkit's setOp; there Player is an interface.
	 */
	public boolean op;
	public final Set<String> permissions = new HashSet<String>();
	private Location location;
	
	public Player(Location location)
	{
		this.location = location;
	}
	
	public boolean hasPermission(String permission)
	{
		return op || permissions.contains(permission);
	}
	
	public boolean isOp()
	{
		return op;
	}
	
	public Location getLocation()
	{
		return location;
	}
	
	public boolean teleport(Location location)
	{
		this.location = location;
		return true;
	}
}
