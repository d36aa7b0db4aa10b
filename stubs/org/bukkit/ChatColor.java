// Bukkit stand-in: chat colours.
package org.bukkit;

public enum ChatColor {
	RED('c'), GRAY('7'), GREEN('a'), STRIKETHROUGH('m');
	private final char code;
	ChatColor(char code) {
		this.code = code;
	}
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
	public static String translateAlternateColorCodes(char alt, String text) {
		// Lowercase codes only; Bukkit also converts uppercase.
		return text.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
