// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replace(code, '§');
	}
}
