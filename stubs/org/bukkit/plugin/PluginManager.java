// Bukkit API stand-in: hands each event to the listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}
	
	// Returns whether a handler cancelled the event.
	public boolean callEvent(Event event)
	{
		for(Listener listener : listeners)
		{
			for(Method method : listener.getClass().getMethods())
			{
				// Every public annotated method whose first parameter fits is invoked in
				// getMethods order, without Bukkit's priority sorting.
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch(final Exception ex)
					{
						ex.printStackTrace();
					}
				}
			}
		}
		return event.isCancelled();
	}
}
