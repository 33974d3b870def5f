/*
 * Handles the brplus label: for an operator it joins every argument into one message, echoes it
 * back to the sender and broadcasts it to the whole server with its own prefix. A call with no
 * arguments only gets a usage reply, and non-operators get no reply at all.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor{
	
	public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("brplus")) {
			if(p.isOp()) {
				if(args.length==0) {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Make A Message To Send");
				}
				else if(args.length>=1) {
					if (p.isOp()) {
						StringBuilder msg = new StringBuilder();
					    // Joins the words with one space between them, so args ["hello","world"]
					    // give "hello world" and a lone argument is kept as is.
					    for (int i = 0; i < args.length; i++){
					    	if (i > 0) {
					    		msg.append(" ");
					    	}
					    	msg.append(args[i]);
					    }			
					    p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Send: " + msg.toString());
					    Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerBroadCast+] " + ChatColor.AQUA + msg.toString());
					}
					else if (!p.isOp()){
						p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
					}
				}
			}
		}
		return true;
	}
}
