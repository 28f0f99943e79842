// Bukkit stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	;

	/**
	 * Only lowercase codes translate here; Bukkit also accepts uppercase.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
