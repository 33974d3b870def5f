/*
 * Cancels block placing by non-operators while the Setting.pl flag is set, and tells the player
 * why. Operators are never blocked.
 */
package sp.setting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import sp.cmd.Setting;
import sp.main.Script;

public class Place implements Listener {

	String error = Script.error;
	
	@EventHandler
	public void onPlace(BlockPlaceEvent bp) {
		Player p = bp.getPlayer();
		if (p.isOp()) {
			return;
		}
		if (Setting.pl) {
			// Cancelling the place event stops the block from being placed in the world.
			bp.setCancelled(true);
			p.sendMessage(error + "Block Placing is Deactivated for this Server!");
			return;
		}
	}
}
