/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.boss;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BossBar {

	private final String title;

	public BossBar(String title) {
		this.title = title;
	}

	public void addPlayer(Player player) {
		Bukkit.getServer().change("boss bar " + title + " add " + player.getName());
	}

	public void removePlayer(Player player) {
		Bukkit.getServer().change("boss bar " + title + " remove " + player.getName());
	}
}
