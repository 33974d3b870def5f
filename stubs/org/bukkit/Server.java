/* Stand-in for the Bukkit server API and a server, written from this plug-in's calls; not the real API
 * or a Minecraft server. It plays the host: loads the plug-in from plugin.yml, runs commands and events,
 * ticks the scheduled tasks, and prints what the plug-in sends and changes. Its main reads a console. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final int maxPlayers;
	final String motd;
	final String ip;
	final int port;
	final World world;
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private JavaPlugin plugin;
	/** Every line printed, for tests. */
	public final List<String> printed = new ArrayList<>();

	/** Takes the settings of server.properties; becomes the server that Bukkit answers for. */
	public Server(Properties settings) {
		maxPlayers = Integer.parseInt(settings.getProperty("max-players", "20"));
		motd = settings.getProperty("motd", "A Minecraft Server");
		ip = settings.getProperty("server-ip", "");
		port = Integer.parseInt(settings.getProperty("server-port", "25565"));
		world = new World(settings.getProperty("level-name", "world"), seed(settings.getProperty("level-seed", "")),
				Boolean.parseBoolean(settings.getProperty("pvp", "true")));
		Bukkit.server = this;
	}

	private static long seed(String text) {
		if (text.isEmpty()) {
			return new Random().nextLong();
		}
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return text.hashCode();
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player getPlayer(String name) {
		// Only an exact name, case ignored, is found here, unlike Bukkit, whose getPlayer also
		// matches the start of an online player's name.
		return players.get(name.toLowerCase());
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : new OfflinePlayer(name);
	}

	public List<World> getWorlds() {
		// Always one world here, unlike Bukkit, which lists every loaded world.
		return List.of(world);
	}

	public void setWhitelist(boolean value) {
		change("whitelist " + (value ? "on" : "off"));
	}

	public void reloadWhitelist() {
		change("whitelist reloaded");
	}

	/** Creates the main class that plugin.yml names, makes its commands and enables it. */
	@SuppressWarnings("unchecked")
	public void enable() {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		try {
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) -> {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(name.toLowerCase(), command);
			Object aliases = entry == null ? null : entry.get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : aliases == null ? List.of() : List.of(aliases)) {
				plugin.commands.put(alias.toString().toLowerCase(), command);
			}
		});
		plugin.onEnable();
	}

	/** Disables the plug-in and drops its commands, listeners and tasks. */
	public void disable() {
		plugin.onDisable();
		plugin = null;
		pluginManager.clear();
		scheduler.clear();
	}

	/**
	 * Ticks pass only when this is called, from main every 50 ms or from tests, unlike Bukkit's
	 * server, which ticks by itself.
	 */
	public void tick() {
		scheduler.tick();
	}

	public Player join(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
	}

	/** Runs a command line, its first word the label, as the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = plugin == null ? null : plugin.commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			// A command's exception is only printed here; Bukkit also sends the sender an
			// internal-error message.
			print("/" + words[0] + " failed: " + e);
		}
	}

	/** A console line: "/cmd args", "NAME /cmd args", "NAME break|place|drop" or "NAME text". */
	public void handle(String line) {
		String[] parts = line.trim().split("\\s+", 2);
		String rest = parts.length > 1 ? parts[1] : "";
		if (parts[0].isEmpty()) {
			return;
		}
		if (parts[0].startsWith("/")) {
			dispatch(console, line.trim().substring(1));
			return;
		}
		Player player = join(parts[0]);
		if (rest.startsWith("/")) {
			dispatch(player, rest.substring(1));
			return;
		}
		Event event = switch (rest) {
			case "break" -> new BlockBreakEvent(player);
			case "place" -> new BlockPlaceEvent(player);
			case "drop" -> new PlayerDropItemEvent(player);
			default -> new AsyncPlayerChatEvent(player);
		};
		boolean through = pluginManager.callEvent(event);
		if (!(event instanceof AsyncPlayerChatEvent)) {
			change(player.getName() + " " + rest + (through ? " went through" : " cancelled"));
		} else if (through) {
			Bukkit.broadcastMessage("<" + player.getName() + "> " + rest);
		}
	}

	/** Prints a message that a sender received as "[NAME] text", colour codes stripped; returns the text. */
	public String say(String name, String message) {
		String text = message.replaceAll("\u00a7.", "");
		print("[" + name + "] " + text);
		return text;
	}

	public void change(String what) {
		print("* " + what);
	}

	public void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		Properties settings = new Properties();
		File file = new File("server.properties");
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				settings.load(in);
			}
		}
		Server server = new Server(settings);
		server.enable();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				System.err.println(e);
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.nanoTime();; next += 50_000_000L) {
			for (String line; (line = lines.poll()) != null;) {
				if (line.trim().equals("stop")) {
					server.disable();
					return;
				}
				server.handle(line);
			}
			server.tick();
			TimeUnit.NANOSECONDS.sleep(next + 50_000_000L - System.nanoTime());
		}
	}
}
