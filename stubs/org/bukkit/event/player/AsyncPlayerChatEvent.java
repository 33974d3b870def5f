/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}
}
