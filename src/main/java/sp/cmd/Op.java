/*
 * Lets operators and the console grant or revoke operator status for an online player through /op
 * add <name> or /op remove <name>, and tells both sides by name. The deop label only prints the
 * /op usage. A sender who is neither an operator nor the console is refused, and more than two
 * arguments get no reply.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Op implements CommandExecutor{
	
	public boolean onCommand(CommandSender p, Command cmd, final String commandLabel, final String[] args) {
		if (commandLabel.equalsIgnoreCase("op")) {
			if (p.isOp() || p instanceof ConsoleCommandSender) {
				if (args.length < 2){
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + " /op <add/remove> <Player>");
				}
				else if (args.length == 2) {
					// Action words are matched by substring with add tested first, so "readd", or
					// a word containing both add and remove, is treated as add.
					if(args[0].contains("add") || args[0].contains("remove")) {
						if (args[0].contains("add")) {
							// getPlayer returns null when no online player matches the name, which
							// leads to the not-found reply.
							Player t = Bukkit.getServer().getPlayer(args[1]);
							if (t != null) {
								t.setOp(true);
								p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Successfully opped: " + t.getName());
								t.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "You have been opped by: " + p.getName());
							}else {
								p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Player not found!");
						}
					}else if(args[0].contains("remove")) {
						Player t = Bukkit.getServer().getPlayer(args[1]);
						if (t != null) {
							t.setOp(false);
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Successfully de-opped: " + t.getName());
							t.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "You have been de-opped by: " + p.getName());
						}else {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + "Player not found!");
						}
					}else{
						p.sendMessage(ChatColor.RED + "[ServerPlus]"+"ERROR at command: /op ");
						p.sendMessage(ChatColor.RED + "[ServerPlus]"+"ERROR command used by: " + p.getName());			
					}
				}else {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + " /op <add/remove> <Player>");
				}
				}
				}
				else {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + " You Have To Be An Operator To Do This!");
				}
			}
		else if(commandLabel.equalsIgnoreCase("deop")) {
			p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + " /op <add/remove> <Player>");
		}
		return true;
	}
}
