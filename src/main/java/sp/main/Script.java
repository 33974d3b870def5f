/*
 * Main plugin class: on enable it binds each command name to its executor, registers the setting
 * listeners and the ArrayManager, and starts the repeating Lag task. The static prefix strings
 * give every command and listener the same bold tag followed by an aqua or red message color.
 */
package sp.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import sp.cmd.Broadcast;
import sp.cmd.HelpReload;
import sp.cmd.Me;
import sp.cmd.Op;
import sp.cmd.Saveworld;
import sp.cmd.Serverinfo;
import sp.cmd.Setting;
import sp.cmd.Tps;
import sp.cmd.Whitelist;
import sp.cmd.Worldinfo;
import sp.o.ArrayManager;
import sp.o.Lag;
import sp.setting.Break;
import sp.setting.Chat;
import sp.setting.Drop;
import sp.setting.Place;

public class Script extends JavaPlugin implements Listener {


	/**
	 * Prefix for normal replies; error and nperm use the same tag in red.
	 */
	public static String main = ChatColor.BOLD + "[ServerPlus] " + ChatColor.AQUA;
	public static String error = ChatColor.BOLD + "[ServerPlus] " + ChatColor.RED;
	public static String nperm = ChatColor.BOLD + "[ServerPlus] " + ChatColor.RED +  "No Permission!";
	
	public Script plugin;

	public void onEnable() {

		ConsoleCommandSender cc = Bukkit.getServer().getConsoleSender();
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// Registers the plugin itself as a listener.
		pm.registerEvents(this, this);
		cc.sendMessage(main + "Online!");
		cc.sendMessage(main + "Setting: All settings have been reset!");
		// getCommand returns null for a name not declared in the plugin's description file, so
		// each of these names must be declared or setExecutor fails here.
		this.getCommand("serverinfo").setExecutor(new Serverinfo());
		this.getCommand("whitelist").setExecutor(new Whitelist());
		this.getCommand("saveworld").setExecutor(new Saveworld());
		this.getCommand("worldinfo").setExecutor(new Worldinfo());
		this.getCommand("brplus").setExecutor(new Broadcast());
		this.getCommand("tps").setExecutor(new Tps());
		this.getCommand("reload").setExecutor(new HelpReload());
		this.getCommand("op").setExecutor(new Op());
		this.getCommand("me").setExecutor(new Me());
		this.getCommand("setting").setExecutor(new Setting());
		ArrayManager am = new ArrayManager();
		// Must run before anything calls ArrayManager.getInstance, since that static field stays
		// null until onEnable sets it.
		am.onEnable();
		pm.registerEvents(am, this);
		pm.registerEvents(new Break(), this);
		pm.registerEvents(new Place(), this);
		pm.registerEvents(new Drop(), this);
		pm.registerEvents(new Chat(), this);
		// Starts Lag after a 100-tick delay, about five seconds at 20 ticks per second, then runs
		// it every tick on the main thread.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 100L, 1L);
	}

	
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED +"I hope you had fun using this plugin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE +"Anny problems? Contact: Youtube: ExampleCreator");
	}
	
}
