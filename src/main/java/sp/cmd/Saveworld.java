/*
 * Saves every loaded world for the saveworld and ws labels. The console triggers the save only
 * with no arguments and gets no confirmation. An operator player gets "Worlds Saved!" and a
 * non-operator player is refused. Any other kind of sender gets an error, and the console is told
 * who used the command.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Saveworld implements CommandExecutor{
	
	public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {
		if(commandLabel.equalsIgnoreCase("saveworld") || commandLabel.equalsIgnoreCase("ws")) {
			ConsoleCommandSender c = Bukkit.getServer().getConsoleSender();
			if(p instanceof ConsoleCommandSender) {
				if(args.length==0) {
					for (World world : Bukkit.getServer().getWorlds()) {
						world.save();
					}
				}
			}
			else if(p instanceof Player) {
				Player op = (Player) p;
				if(op.isOp()) {
					for (World world : Bukkit.getServer().getWorlds()) {
						world.save();
					}
					op.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Worlds Saved!");
				}
				else {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + "No Permissions!");
				}
			}else {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + "ERROR");
				c.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + "ERROR at command: /saveworld");
				// The sender is concatenated directly, so its toString form is what reaches the
				// console.
				c.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.RED + "ERROR command used by: " + p);
			}
		}
		return true;
	}
}
