// Bukkit API stand-in: an op holds every permission, a non-op none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	public boolean op;
	private Location location;
	
	public Player(Location location)
	{
		this.location = location;
	}
	
	public boolean hasPermission(String permission)
	{
		return op;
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
