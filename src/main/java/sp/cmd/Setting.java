/*
 * Keeps four server-wide on/off switches for block breaking, block placing, item dropping and
 * chat, which the console or an operator player sets with /setting <name> <true/false>. Going by
 * the replies, true means only operators may do that action and false means every player may. The
 * console and player branches parse the same way. They differ in who may run them, where replies
 * go, and the order of the usage line and the settings list when a name is unknown.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import sp.main.Script;

public class Setting implements CommandExecutor{
	
		/**
		 * Static, so the values are shared by all instances and readable from other classes as
		 * Setting.br and so on; all four start false and this class does not persist them.
		 */
		public static boolean br = false;
		public static boolean pl = false;
		public static boolean dr = false;
		public static boolean chat = false;
	
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			String main = Script.main;
			String error = Script.error;
			String nperm = Script.nperm;
			// The usage reply shared by the branches below, built from the error prefix on each
			// call.
			String fail = error+"/setting <setting> <true/false>";
		if(label.equalsIgnoreCase("setting")) {
			if (sender instanceof ConsoleCommandSender) {
				// Replies go to the server console sender fetched from Bukkit, not through the
				// sender variable.
				ConsoleCommandSender p = Bukkit.getServer().getConsoleSender();
				if (args.length == 1) {
					String f = args[0];
					// With one argument, a known setting name gets only the usage line because the
					// value is missing, while any other word also lists the four settings: "chat"
					// gives usage, "foo" gives usage plus the list.
					if(f.contains("break") || f.contains("place") || f.contains("drop") || f.contains("chat")) {
						p.sendMessage(fail);
					}else {
						ChatColor g = ChatColor.DARK_GRAY;
						p.sendMessage(fail);
						p.sendMessage(main+"All Settings:");
						p.sendMessage(g+"break");
						p.sendMessage(g+"place");
						p.sendMessage(g+"chat");
						p.sendMessage(g+"drop");
					}
				}else if(args.length == 2) {
					String f = args[0];
					String s = args[1];
					// Names are matched by substring in the order break, place, drop, chat, and
					// values by "true" before "false", so "breakchat" sets only br and a value
					// such as "truefalse" counts as true.
					if(f.contains("break")) {
						if(s.contains("true")) {
							br = true;
							p.sendMessage(main+"Only Operators can now Break blocks on your Server!");
						}
						else if (s.contains("false")) {
							br = false;
							p.sendMessage(main+"All Players can now Break blocks on your Server!");
						}
						else {
							p.sendMessage(fail);
						}
					}
					else if(f.contains("place")) {
						if(s.contains("true")) {
							pl = true;
							p.sendMessage(main+"Only Operators can now Place blocks on your Server!");
						}
						else if (s.contains("false")) {
							pl = false;
							p.sendMessage(main+"All Players can now Place blocks on your Server!");
						}
						else {
							p.sendMessage(fail);
						}
					}
					else if(f.contains("drop")) {
						if(s.contains("true")) {
							dr = true;
							p.sendMessage(main+"Only Operators can now Drop items on your Server!");
						}
						else if (s.contains("false")) {
							dr = false;
							p.sendMessage(main+"All Players can now Drop items on your Server!");
						}
						else {
							p.sendMessage(fail);
						}
					}
					else if(f.contains("chat")) {
						if(s.contains("true")) {
							chat = true;
							p.sendMessage(main+"Only Operators can now Chat on your Server!");
						}
						else if (s.contains("false")) {
							chat = false;
							p.sendMessage(main+"All Players can now Chat on your Server!");
						}
						else {
							p.sendMessage(fail);
						}
					}
					else {
						// An unknown setting name prints the list first and the usage line after
						// it.
						ChatColor g = ChatColor.DARK_GRAY;
						p.sendMessage(main+"All Settings:");
						p.sendMessage(g+"break");
						p.sendMessage(g+"place");
						p.sendMessage(g+"chat");
						p.sendMessage(g+"drop");
						p.sendMessage(fail);
					}
				}
				else {
					// Zero arguments, or more than two, get only the usage line.
					p.sendMessage(fail);
				}
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				// Non-operator players get Script's no-permission text; a sender that is neither
				// the console nor a player gets an illegal-client error.
				if(p.isOp()) {
					if (args.length == 1) {
						String f = args[0];
						if(f.contains("break") || f.contains("place") || f.contains("drop") || f.contains("chat")) {
							p.sendMessage(fail);
						}else {
							ChatColor g = ChatColor.DARK_GRAY;
							p.sendMessage(fail);
							p.sendMessage(main+"All Settings:");
							p.sendMessage(g+"break");
							p.sendMessage(g+"place");
							p.sendMessage(g+"chat");
							p.sendMessage(g+"drop");
						}
					}else if(args.length == 2) {
						String f = args[0];
						String s = args[1];
						if(f.contains("break")) {
							if(s.contains("true")) {
								br = true;
								p.sendMessage(main+"Only Operators can now Break blocks on your Server!");
							}
							else if (s.contains("false")) {
								br = false;
								p.sendMessage(main+"All Players can now Break blocks on your Server!");
							}
							else {
								p.sendMessage(fail);
							}
						}
						else if(f.contains("place")) {
							if(s.contains("true")) {
								pl = true;
								p.sendMessage(main+"Only Operators can now Place blocks on your Server!");
							}
							else if (s.contains("false")) {
								pl = false;
								p.sendMessage(main+"All Players can now Place blocks on your Server!");
							}
							else {
								p.sendMessage(fail);
							}
						}
						else if(f.contains("drop")) {
							if(s.contains("true")) {
								dr = true;
								p.sendMessage(main+"Only Operators can now Drop items on your Server!");
							}
							else if (s.contains("false")) {
								dr = false;
								p.sendMessage(main+"All Players can now Drop items on your Server!");
							}
							else {
								p.sendMessage(fail);
							}
						}
						else if(f.contains("chat")) {
							if(s.contains("true")) {
								chat = true;
								p.sendMessage(main+"Only Operators can now Chat on your Server!");
							}
							else if (s.contains("false")) {
								chat = false;
								p.sendMessage(main+"All Players can now Chat on your Server!");
							}
							else {
								p.sendMessage(fail);
							}
						}
						else {
							// Unlike the console branch, this usage line carries the main prefix
							// and comes before the list.
							ChatColor g = ChatColor.DARK_GRAY;
							p.sendMessage(main+"/setting <setting> <true/false>");
							p.sendMessage(main+"All Settings:");
							p.sendMessage(g+"break");
							p.sendMessage(g+"place");
							p.sendMessage(g+"chat");
							p.sendMessage(g+"drop");
						}
					}
					else {
						p.sendMessage(fail);
					}
				}else {
					p.sendMessage(nperm);
				}
			}
			else {
				sender.sendMessage(error + "Illegal Client or Client ERROR");
			}
		}
		return true;
	}
}
