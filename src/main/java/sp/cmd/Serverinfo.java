/*
 * Shows an operator player the server's player limit, implementation name, MOTD, IP, port and
 * Bukkit version as six chat lines. Non-player senders are refused before the label is checked,
 * and non-operators are told they need operator status. An operator who passes one argument is
 * told the command works only on themselves.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Serverinfo implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("serverinfo")) {
			if (p.isOp()) {
				// Only an empty argument list prints the info; two or more arguments get no reply.
				if (args.length == 0) {
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " MaxPlayers: " + Bukkit.getMaxPlayers());
			// Bukkit.getName gives the name of the server implementation, not a name chosen by the
			// server owner.
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " ServerName: " + Bukkit.getName());
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " ServerMOTD: " + Bukkit.getMotd());
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " ServerIP: " + Bukkit.getIp());
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " ServerPort: " + Bukkit.getPort());
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Bukkit Version: " + Bukkit.getBukkitVersion());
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
