// Bukkit API stand-in: an entity that is not a player.
package org.bukkit.entity;

public class Entity
{
}
