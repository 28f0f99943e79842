/*
 * Sends text to the console, one line per argument, or to a player, after turning &-prefixed color
 * codes into section-sign codes.
 */
package me.tallebex.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Common {

	public static void log(String... messages) {
		for (String message : messages) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}

	public static void tell(Player player, String message) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
}
