/*
 * Cancels chat messages from non-operators while the Setting.chat flag is set, and tells the
 * sender why. Operators are never blocked.
 */
package sp.setting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import sp.cmd.Setting;
import sp.main.Script;

public class Chat implements Listener {

	String error = Script.error;
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent as) {
		Player p = as.getPlayer();
		if (p.isOp()) {
			return;
		}
		if (Setting.chat) {
			as.setCancelled(true);
			p.sendMessage(error + "The Chat is Deactivated for this Server!");
			return;
		}
	}
	
}
