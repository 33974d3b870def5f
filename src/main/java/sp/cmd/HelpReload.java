/*
 * Gives operators a reload command under the labels reload, reloadplus and hreload. It picks one
 * reload action from a single argument and announces that action to every player before running
 * it. Console and other non-player senders are turned away first, and non-operators get no reply.
 * A call with no argument gets usage text, while more than one argument gets nothing.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpReload implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("reload") || commandLabel.equalsIgnoreCase("reloadplus") || commandLabel.equalsIgnoreCase("hreload")) {
			if(p.isOp()) {
				if(args.length==0) {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Do /reloadplus <server><whitelist><all><recipes>");
				}
				else if(args.length==1) {
					// Arguments are matched by substring in this order, so the first match wins:
					// "allserver" runs only the server reload, and "all" is reached only when none
					// of server, whitelist or recipes appears.
					if(args[0].contains("server")) {
						Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "ServerReload #WARNING# This May Make A LagSpike!");
						Bukkit.reload();
						// Player data is saved after every action, including right after the full
						// server reload.
						Bukkit.savePlayers();
					}
					else if(args[0].contains("whitelist")) {
						Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "WhitelistReload!");
						Bukkit.reloadWhitelist();
						Bukkit.savePlayers();
					}
					else if(args[0].contains("recipes")) {
						Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Recipes Reset!");
						Bukkit.resetRecipes();
						Bukkit.savePlayers();
					}
					else if(args[0].contains("all")) {
						Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "AllReload !WARING! This May Make A LagSpike!");
						Bukkit.reload();
						Bukkit.reloadWhitelist();
						Bukkit.resetRecipes();
						Bukkit.savePlayers();
					}
					else if(args[0].contains("all") && args[0].contains("server") && args[0].contains("whitelist") && args[0].contains("recipes")) {
						if (!p.isOp()) {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
						}
					}else p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Do /hreload <server><whitelist><all><recipes>");
					}
			}
		}
		return true;
	}
}
