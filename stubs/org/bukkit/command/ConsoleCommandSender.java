/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {

	public final List<String> received = new ArrayList<>();

	public void sendMessage(String message) {
		received.add(Bukkit.getServer().say(getName(), message));
	}

	public boolean isOp() {
		return true;
	}

	public String getName() {
		return "console";
	}
}
