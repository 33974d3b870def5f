/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit;

public class OfflinePlayer {

	private final String name;

	protected OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setWhitelisted(boolean value) {
		change("whitelisted " + value);
	}

	protected void change(String what) {
		Bukkit.getServer().change(name + " " + what);
	}
}
