// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
	public enum DamageCause
	{
		/**
		 * Only two causes, whereas Bukkit's enum has many more.
		 */
		VOID, FALL
	}
	
	private final Entity entity;
	private final DamageCause cause;
	
	public EntityDamageEvent(Entity entity, DamageCause cause)
	{
		this.entity = entity;
		this.cause = cause;
	}
	
	public Entity getEntity()
	{
		return entity;
	}
	
	public DamageCause getCause()
	{
		return cause;
	}
}
