/*
 * Handles the whitelist command for operators: it switches the server whitelist on or off, adds or
 * removes a player by name, or reloads the list from disk. Only a player sender is acted on; the
 * console branch does nothing and any other sender gets an error.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import sp.main.Script;

public class Whitelist implements CommandExecutor {

	/**
	 * Copied from the static prefixes in Script when this executor is constructed, so later
	 * changes to Script.error or Script.main are not seen here.
	 */
	String error = Script.error;
	String main = Script.main;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// The label is checked case-insensitively, so any alias that reaches this executor under
	// another label gets no reply.
	if (label.equalsIgnoreCase("whitelist")) {
	
	if (sender instanceof Player) {
	Player p = (Player) sender;
	if (!p.isOp()) {
		p.sendMessage(Script.nperm);
	} else if (args.length == 2) {
	// Subcommands match with contains and are tested in this order, so an argument such as "readd"
	// is treated as add and "switchadd" as switch.
	if (args[0].contains("switch")) {
	if (args[1].contains("off")) {
		p.sendMessage(main + "Whitelist has been turned off!");
		Bukkit.getServer().setWhitelist(false);
	} else if (args[1].contains("on")) {
		p.sendMessage(main + "Whitelist has been turned on!");
		Bukkit.getServer().setWhitelist(true);
	} else {
		p.sendMessage(error + "Usage: /whitelist switch <on/off>");
	}
	} else if (args[0].contains("add")) {
		// Resolves the typed name to an OfflinePlayer, so the name need not belong to anyone
		// online.
		OfflinePlayer t = Bukkit.getServer().getOfflinePlayer(args[1]);
		t.setWhitelisted(true);
		p.sendMessage(main + "Added " + args[1] + " from the Whitelist");
	} else if (args[0].contains("remove")) {
		OfflinePlayer t = Bukkit.getServer().getOfflinePlayer(args[1]);
		t.setWhitelisted(false);
		p.sendMessage(main + "Removed " + args[1] + " from the Whitelist");
	} else if (args[0].contains("reload")) {
		Bukkit.getServer().reloadWhitelist();
		p.sendMessage(main + "Reloaded the Whitelist");
	}
	}else {
		p.sendMessage(error + "Ussage: <switch/add/remove/reload> <player/off/on>");
	}
	
	}else if(sender instanceof ConsoleCommandSender) {
		//If you do something as a console
	
	}else {
		sender.sendMessage(error + "Illegal Client!");
	}
	}
	// Returning true in every case keeps Bukkit from printing the command's usage text from the
	// plugin description.
	return true;
	}
	
	}
