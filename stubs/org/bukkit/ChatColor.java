/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit;

public enum ChatColor {
	BOLD('l'), AQUA('b'), RED('c'), DARK_GRAY('8'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
