/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for (Player player : server.players.values()) {
			player.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public static void reload() {
		server.disable();
		server.enable();
	}

	public static void savePlayers() {
		server.change("players saved");
	}

	public static void reloadWhitelist() {
		server.reloadWhitelist();
	}

	public static void resetRecipes() {
		server.change("recipes reset");
	}

	/**
	 * Color, style and flags are ignored here, unlike Bukkit, whose bar keeps them.
	 */
	public static BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
		return new BossBar(title);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static int getMaxPlayers() {
		return server.maxPlayers;
	}

	/**
	 * A fixed name here; Bukkit returns the running server's name.
	 */
	public static String getName() {
		return "Stand-in server";
	}

	public static String getMotd() {
		return server.motd;
	}

	public static String getIp() {
		return server.ip;
	}

	public static int getPort() {
		return server.port;
	}

	public static String getBukkitVersion() {
		return "stand-in";
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}
}
