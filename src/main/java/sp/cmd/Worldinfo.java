/*
 * Reports facts about the world the calling player stands in: its name, PvP flag, seed, spawn
 * limits or build height. It answers only operators and only players; a non-player sender is told
 * to be a player, and a non-operator gets no reply. No arguments prints the usage line, one
 * argument selects a single fact, and two or more arguments produce no output.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Worldinfo implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	if (!(sender instanceof Player)) {
		sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
		// Returning here keeps the cast to Player below from failing for the console or command
		// blocks.
		return true;
	}
		
		Player p = (Player) sender;
		
		
		// With this operator test in the outer condition, a non-operator falls through to return
		// true and sees nothing.
		if (commandLabel.equalsIgnoreCase("worldinfo") && p.isOp()) {
			if (args.length == 0 ) {
				if (!p.isOp()) {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
				}
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Usage: /worldinfo: <name><pvp><seed><entitylimit><maxheight>");
			}else if (args.length == 1) {
				if (p.isOp()) {
					// Only the sender's own world is queried; the argument picks which fact to
					// show, not which world.
					String w = p.getWorld().getName();
					// The world is looked up again by its name and fetched once per message below,
					// so each line reads the world's current value.
					if (Bukkit.getWorld(w) == null) {
						p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Cant find World: " + w);
					}else {
						// Keywords are matched with contains in this order, so the first match
						// wins: "seedname" prints the name, not the seed, and an argument matching
						// none prints nothing.
						if (args[0].contains("entitylimit")) {
							// Three lines are sent, one each for the animal, monster and water
							// animal spawn limits.
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "AnimalLimit: " + Bukkit.getWorld(w).getAnimalSpawnLimit());
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "MonsterLimit: " + Bukkit.getWorld(w).getMonsterSpawnLimit());
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "WaterAnimalLimit: " + Bukkit.getWorld(w).getWaterAnimalSpawnLimit());
						}else if (args[0].contains("maxheight")) {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "MaxHeight: " + Bukkit.getWorld(w).getMaxHeight());
						}else if (args[0].contains("name")) {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Name: " + Bukkit.getWorld(w).getName());
						}else if (args[0].contains("seed")) {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Seed: " + Bukkit.getWorld(w).getSeed());
						}else if (args[0].contains("pvp")) {
							p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Pvp: " + Bukkit.getWorld(w).getPVP());
						}
						
					}
					
				}else {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
				}
			}
		}
		return true;
	}

}
