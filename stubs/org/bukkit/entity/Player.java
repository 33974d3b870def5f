/* Stand-in for the Bukkit server API, written from this plug-in's calls; not the real API. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

	public final List<String> received = new ArrayList<>();
	private boolean op;

	public Player(String name) {
		super(name);
	}

	public void sendMessage(String message) {
		received.add(Bukkit.getServer().say(getName(), message));
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
		change("op " + op);
	}

	public World getWorld() {
		return Bukkit.getServer().getWorlds().get(0);
	}

	public void setPlayerWeather(WeatherType type) {
		change("weather " + type);
	}

	public void setMaxHealth(double health) {
		change("max health " + health);
	}

	/**
	 * No range check here, unlike Bukkit, which throws when health is below zero or above the
	 * maximum.
	 */
	public void setHealth(double health) {
		change("health " + health);
	}

	public void setWalkSpeed(float speed) {
		change(speed("walk", speed));
	}

	public void setFlySpeed(float speed) {
		change(speed("fly", speed));
	}

	private static String speed(String kind, float speed) {
		if (speed < -1 || speed > 1) {
			throw new IllegalArgumentException(speed + " is not between -1 and 1");
		}
		return kind + " speed " + speed;
	}

	public void setGameMode(GameMode mode) {
		change("game mode " + mode);
	}

	public void setFoodLevel(int level) {
		change("food level " + level);
	}

	public void hidePlayer(Player player) {
		change("hides " + player.getName());
	}

	public void showPlayer(Player player) {
		change("shows " + player.getName());
	}
}
