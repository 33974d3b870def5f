/*
 * Cancels item drops by non-operators while the Setting.dr flag is set, and tells the player why.
 * Operators are never blocked.
 */
package sp.setting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import sp.cmd.Setting;
import sp.main.Script;

public class Drop implements Listener {

	String error = Script.error;
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent drs) {
		Player p = drs.getPlayer();
		if (p.isOp()) {
			return;
		}
		if (Setting.dr) {
			// Cancelling keeps the item in the player's inventory instead of spawning it in the
			// world.
			drs.setCancelled(true);
			p.sendMessage(error + "Item Dropping is Deactivated for this Server!");
			return;
		}
	}
}
