/*
 * Gives operators a /me command that changes their own weather, health, speed, game mode, food
 * level or vanish state. The action is chosen by substring tests on the first of exactly two
 * arguments. Other argument counts get usage text, non-player senders get an error, and a first
 * argument that matches no action gets no reply.
 */
package sp.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.WeatherType;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sp.main.Script;

public class Me implements CommandExecutor{
	/**
	 * Both prefixes are read from Script once, when this executor is built, so later changes to
	 * those static fields are not seen here.
	 */
	String main = Script.main;
	String error = Script.error;
	/**
	 * A single bar per executor, shared by every player who turns vanish on; its flag darkens the
	 * sky for those who see it.
	 */
	BossBar bb = Bukkit.createBossBar("VanishMode", BarColor.WHITE, BarStyle.SOLID, BarFlag.DARKEN_SKY);
	
	/**
	 * Covers the deprecated setMaxHealth, hidePlayer and showPlayer calls below.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(commandLabel.equalsIgnoreCase("me")) {
			if(s instanceof Player) {
				Player p = (Player) s;
				if(!p.isOp()) {
					p.sendMessage(Script.nperm);
				}
				else if(args.length==2) {
					if(args[0].contains("weather")) {
						if(args[1].contains("clear")) {
							p.setPlayerWeather(WeatherType.CLEAR);
							p.sendMessage(main + "Weather set to: Clear");
						}
						else if(args[1].contains("rain")) {
							p.setPlayerWeather(WeatherType.DOWNFALL);
							p.sendMessage(main + "Weather set to: Rainy");
						}
						else if(args[1].contains("snow")) {
							p.setPlayerWeather(WeatherType.DOWNFALL);
							p.sendMessage(main + "Weather set to: ThunderStorm");
						}
						else {
							p.sendMessage(error + "/me weather <clear/rain>");
						}
					}
					else if(args[0].contains("health")) {
						// A non-numeric value makes parseInt throw, so no reply is sent; the
						// maximum is set first so that the new health never exceeds it.
						int h = Integer.parseInt(args[1]);
						p.setMaxHealth(h);
						p.setHealth(h);
						p.sendMessage(main + "Health set to: " + args[1]);
					}
					else if(args[0].contains("speed")) {
						float sp = Float.parseFloat(args[1]);
						// Bukkit accepts walk and fly speeds only from -1 to 1, so out-of-range
						// values are refused here before the setters could throw.
						if(sp < -1 || sp > 1) {
							p.sendMessage(error + "/me speed <-1 to 1>");
						}
						else {
							p.setWalkSpeed(sp);
							p.setFlySpeed(sp);
							p.sendMessage(main + "Speed set to: " + args[1]);
						}
					}
					else if(args[0].contains("gamemode")) {
						String gm = args[1];
						// Tests run top to bottom on substrings and the first hit decides: "20"
						// contains "0" and becomes survival before the "2" test for adventure is
						// reached.
						if(gm.contains("survival") || gm.contains("0") || gm.equals("s")) {
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(main + "Gamemode set to: Survival");
						}
						else if(gm.contains("creative") || gm.contains("1") || gm.equals("c")) {
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(main + "Gamemode set to: Creative");
						}
						else if(gm.contains("adventure") || gm.contains("2") || gm.equals("a")) {
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage(main + "Gamemode set to: Adventure");
						}
						else if(gm.contains("spectator") || gm.contains("3") || gm.contains("sp")) {
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage(main + "Gamemode set to: Spectator");
						}
						else {
							p.sendMessage(main + "No Gamemode found: " + args[1]);
						}
					}
					else if(args[0].contains("food")) {
						// As with health, a non-numeric value throws before any reply is sent.
						int f = Integer.parseInt(args[1]);
						p.setFoodLevel(f);
						p.sendMessage(main + "Foodlevel set to: " + args[1]);
					}
					else if(args[0].contains("vanish")) {
						if(args[1].contains("true")) {
							// Every online player, the caller included, is told to hide the
							// caller, and the boss bar then shows the caller their vanish state.
							for (Player players : Bukkit.getOnlinePlayers()) {
								players.hidePlayer(p);
							}
							bb.addPlayer(p);
							p.sendMessage(main + "You are now in Vanish mode");
						}
						else if(args[1].contains("false")){
							for (Player players : Bukkit.getOnlinePlayers()) {
								players.showPlayer(p);
							}
							bb.removePlayer(p);
							p.sendMessage(main + "You are not Vasnished anymore");
						}
						else {
							p.sendMessage(error + "/me vanish <true/false>");
						}
					}
				}
				else {
					p.sendMessage(error + "/me <thing> <true/false/int>");
				}
			}
			else {
				s.sendMessage(error + "You have to be a Player or you are using a wrong Client!");
			}
		}
		return true;
	}
}
