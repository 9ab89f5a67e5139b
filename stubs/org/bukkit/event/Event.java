// Bukkit API stand-in: the events here can all be cancelled.
package org.bukkit.event;

public abstract class Event
{
	private boolean cancelled;
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
