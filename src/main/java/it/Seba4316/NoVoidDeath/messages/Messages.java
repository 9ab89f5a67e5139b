/*
 * Builds player-facing chat text in English or Italian, choosing the language on each call by
 * whether the config's "Language" string contains "eng" or "ita". Templates use '&' color codes,
 * which are turned into '§' before returning. The location text also fills the {WORLD}, {X}, {Y}
 * and {Z} placeholders.
 */
package it.Seba4316.NoVoidDeath.messages;

import it.Seba4316.NoVoidDeath.Main;

import org.bukkit.World;
import org.bukkit.event.Listener;

@SuppressWarnings("unused")
public class Messages implements Listener{
	
	/**
	 * Obtained once at class load, but the config is read again on every call, so a changed
	 * Language value applies right away.
	 */
	protected static Main plugin = Main.getPlugin(Main.class);
	protected static final String engLS = "&bSpawn has been set to&7: &3World&7: &6{WORLD}&b, &3X&7: &6{X}&b, &3Y&7: &6{Y}&b, &3Z&7: &6{Z}&b.";
	public  static final String engError = "&6An error has occoured, please report it to an admin.";
	public  static final String engNoPerm = "&6Sorry, but you don't have the permissions needed to run this command.";
	public  static final String engReload = "&bConfigs have been reloaded succesfully.";
	protected static final String itaLS = "&bLo spawn è stato impostato a&7: &3Mondo&7: &6{WORLD}&b, &3X&7: &6{X}&b, &3Y&7: &6{Y}&b, &3Z&7: &6{Z}&b.";
	public  static final String itaError = "&6C'è stato un errore, per favore reportalo ad un admin.";
	public  static final String itaNoPerm = "&6Siamo spiacenti ma non hai i permessi necessari per eseguire questo comando.";
	public  static final String itaReload = "&bReload dei config eseguito con successo.";
	
	public static String locationSet(World world, double X, double Y, double Z) {
		try {
			// "eng" is tested first, so a value containing both tags gets English; a null value
			// throws here and falls to the catch.
			if(plugin.getConfig().getString("Language").contains("eng")) {
				// Coordinates keep Java's double format, so X = 10 prints as "10.0".
				return engLS.replaceAll("&", "§")
				.replaceAll("\\{WORLD\\}", world.getName())
				.replaceAll("\\{X\\}", String.valueOf(X))
				.replaceAll("\\{Y\\}", String.valueOf(Y))
				.replaceAll("\\{Z\\}", String.valueOf(Z));
			}
			else if(plugin.getConfig().getString("Language").contains("ita")) {
				return itaLS.replaceAll("&", "§")
				.replaceAll("\\{WORLD\\}", world.getName())
				.replaceAll("\\{X\\}", String.valueOf(X))
				.replaceAll("\\{Y\\}", String.valueOf(Y))
				.replaceAll("\\{Z\\}", String.valueOf(Z));
			}
		}catch (Exception ex) {
			ex.printStackTrace();
			return engError.replaceAll("&", "§");
		}
		// Reached when Language matches neither tag.
		return engError.replaceAll("&", "§");
	}
	public static String noPermissions() {
		try {
			if(plugin.getConfig().getString("Language").contains("eng")) {
				return engNoPerm.replaceAll("&", "§");
			}
			else if(plugin.getConfig().getString("Language").contains("ita")) {
				return itaNoPerm.replaceAll("&", "§");
			}
		}catch (Exception ex) {
			ex.printStackTrace();
			return engError.replaceAll("&", "§");
		}
		return engError.replaceAll("&", "§");
	}
	
}
