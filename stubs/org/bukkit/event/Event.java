/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {

	private final Player player;
	private boolean cancelled;

	protected Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
