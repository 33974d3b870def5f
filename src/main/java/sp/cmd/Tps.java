/*
 * Replies to an operator player with the server's ticks per second as given by Lag.getTPS.
 * Non-player senders are refused first, and non-operators are told they need operator status. One
 * argument gets a self-only notice, and more arguments get no reply.
 */
package sp.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sp.o.Lag;

public class Tps implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("tps")) {
			if (p.isOp()) {
			if (args.length == 0) {
			// The value is concatenated as returned, with no rounding here.
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " TPS: " + Lag.getTPS());
		}
		else if (args.length == 1) {
			if (p.isOp()) {
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Can Only Use This Command On Yourself!");
			}
		}
		}
		else if(!p.isOp()){
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
		}
		}
		return true;
	}
}
