/*
 * Cancels block breaking for non-operators while the Setting.br flag is set, and tells the player
 * why. Operators are never blocked.
 */
package sp.setting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import sp.cmd.Setting;
import sp.main.Script;

public class Break implements Listener {

	String error = Script.error;
	
	@EventHandler
	public void onBreak(BlockBreakEvent bb) {
		Player p = bb.getPlayer();
		// Operators return before the flag is read, so the flag applies only to other players.
		if (p.isOp()) {
			return;
		}
		if (Setting.br) {
			bb.setCancelled(true);
			p.sendMessage(error + "Block Breaking is Deactivated for this Server!");
			return;
		}
	}
}
