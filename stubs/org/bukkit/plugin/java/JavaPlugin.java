/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {

	/** The plug-in's commands by lower-case name and alias, made by the server from plugin.yml. */
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
