/*
 * Exercises the plug-in end to end: each test gets a new Server built from fixed properties, with
 * the plug-in enabled and two players, alice an operator and bob not. Tests feed console lines to
 * handle through run, which clears the printed log first, so each check sees only that line's
 * output. expect matches strings against printed lines, where "* " lines record changes the server
 * makes and "[NAME] " lines record messages to a sender. The static Setting switches outlive each
 * server, so they are reset after every test.
 */
package sp.main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Properties;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sp.cmd.Setting;
import sp.o.ArrayManager;

/** Runs the plug-in in the stand-in server from plugin.yml, with console lines as its README gives them. */
class ScriptTest {

	private Server server;

	/**
	 * Runs before each test, so every test starts from a new server, which then becomes the one
	 * Bukkit answers for.
	 */
	@BeforeEach
	void enable() {
		// Each value here is read back by serverinfoShowsTheSettings or worldinfo, so changing one
		// means changing that expectation; the seed 42 parses as a number, so worldinfo prints it
		// unchanged.
		Properties settings = new Properties();
		settings.setProperty("max-players", "7");
		settings.setProperty("motd", "Test motd");
		settings.setProperty("server-ip", "localhost");
		settings.setProperty("server-port", "25570");
		settings.setProperty("level-name", "testworld");
		settings.setProperty("level-seed", "42");
		settings.setProperty("pvp", "false");
		server = new Server(settings);
		server.enable();
		// The refusal tests rely on this split: alice can run operator commands and bob cannot.
		server.join("alice").setOp(true);
		server.join("bob");
	}

	@AfterEach
	void switchesOff() {
		// These switches are static, so without this reset one test's setting would carry into the
		// next test's new server.
		Setting.br = Setting.pl = Setting.dr = Setting.chat = false;
	}

	/** Runs a console line; see expect. */
	private List<String> run(String line, String... expected) {
		// Clearing first limits both the check and the returned list to what this one line
		// printed.
		server.printed.clear();
		server.handle(line);
		expect(expected);
		// The returned list is the server's live log, emptied by the next run, so callers must
		// read it before running again.
		return server.printed;
	}

	/** Each is a whole printed line ("* ..." or "[...") or "NAME: text", a message to NAME holding text. */
	private void expect(String... expected) {
		for (String e : expected) {
			// Splitting at the first ": " only keeps later colons in the text, so "alice:
			// MaxPlayers: 7" gives name alice and text "MaxPlayers: 7"; an expectation not
			// starting with * or [ must hold ": ".
			String[] to = e.split(": ", 2);
			assertTrue(server.printed.stream().anyMatch(l -> e.startsWith("*") || e.startsWith("[") ? l.equals(e)
					: l.startsWith("[" + to[0] + "] ") && l.contains(to[1])), server.printed + " lacks " + e);
		}
	}

	@Test
	void enablesEveryCommandAndSaysFarewell() {
		// Online! was sent during enable in the setup, and run never clears the console's received
		// list, so it is still there.
		assertTrue(server.getConsoleSender().received.stream().anyMatch(m -> m.endsWith("Online!")));
		for (String name : List.of("serverinfo", "whitelist", "saveworld", "worldinfo", "brplus", "tps", "reload", "op", "me", "setting")) {
			// Each command with no arguments must answer, and no line may report the
			// RuntimeException that dispatch catches and prints as failed.
			assertFalse(run("alice /" + name).isEmpty(), name);
			assertFalse(server.printed.stream().anyMatch(l -> l.contains(" failed: ")), server.printed.toString());
		}
		server.printed.clear();
		// Disabling runs the plug-in's onDisable, whose farewell goes to the console.
		server.disable();
		expect("console: I hope you had fun using this plugin");
	}

	@Test
	void arrayManagerIsStarted() {
		assertNotNull(ArrayManager.getInstance().getGod());
		assertNotNull(ArrayManager.getInstance().getBlauw());
		assertNotNull(ArrayManager.getInstance().getRood());
	}

	@Test
	void serverinfoShowsTheSettings() {
		// ServerName and Bukkit Version are the fixed answers of Bukkit.getName and
		// getBukkitVersion; the rest come from the properties set above.
		run("alice /serverinfo", "alice: MaxPlayers: 7", "alice: ServerName: Stand-in server", "alice: ServerMOTD: Test motd",
				"alice: ServerIP: localhost", "alice: ServerPort: 25570", "alice: Bukkit Version: stand-in");
	}

	@Test
	void whitelist() {
		run("alice /whitelist switch on", "* whitelist on", "alice: Whitelist has been turned on!");
		run("alice /whitelist switch off", "* whitelist off", "alice: Whitelist has been turned off!");
		run("alice /whitelist add carol", "* carol whitelisted true", "alice: Added carol");
		run("alice /whitelist remove carol", "* carol whitelisted false", "alice: Removed carol");
		run("alice /whitelist reload x", "* whitelist reloaded", "alice: Reloaded the Whitelist");
	}

	@Test
	void saveworldAndWsSaveTheWorld() {
		run("alice /saveworld", "* world testworld saved", "alice: Worlds Saved!");
		// A line starting with / is dispatched as the console, and ws is looked up in the same
		// command map that holds names and aliases.
		run("/ws", "* world testworld saved");
	}

	@Test
	void worldinfo() {
		run("alice /worldinfo name", "alice: Name: testworld");
		run("alice /worldinfo seed", "alice: Seed: 42");
		run("alice /worldinfo pvp", "alice: Pvp: false");
		run("alice /worldinfo maxheight", "alice: MaxHeight: 256");
		// These limits and the height are fixed numbers in World, not properties.
		run("alice /worldinfo entitylimit", "alice: AnimalLimit: 15", "alice: MonsterLimit: 70", "alice: WaterAnimalLimit: 5");
	}

	@Test
	void brplusBroadcastsTheWholeMessage() {
		// The broadcast reaches every online player and the console, besides the confirmation to
		// the sender.
		run("alice /brplus Server restarts soon", "alice: You Send: Server restarts soon", "bob: Server restarts soon",
				"console: Server restarts soon");
		run("/brplus From the console", "console: You Send: From the console", "bob: From the console");
	}

	@Test
	void tpsMeasuresTheScheduledTicks() throws InterruptedException {
		// After these 200 ticks, a once-per-tick task that keeps 100 stamps, as Lag does, holds
		// only slept ticks: 99 gaps of at least 10 ms take at least 0.99 s, so the rate is at most
		// about 100; 100.5 allows rounding and 25 allows slow sleeps.
		for (int i = 0; i < 100; i++) {
			server.tick();
		}
		for (int i = 0; i < 100; i++) {
			Thread.sleep(10);
			server.tick();
		}
		// The first printed line is taken as the reply, and everything up to "TPS: " is cut off
		// before parsing.
		double tps = Double.parseDouble(run("alice /tps").get(0).replaceAll(".*TPS: ", ""));
		assertTrue(tps > 25 && tps <= 100.5, "TPS " + tps + " at 100 ticks a second at most");
	}

	@Test
	void reload() {
		// Reloading the server disables and re-enables the plug-in, so both the farewell and
		// Online! appear.
		run("alice /reload server", "console: I hope you had fun", "console: Online!", "* players saved");
		run("alice /reload whitelist", "* whitelist reloaded", "* players saved");
		run("alice /reloadplus recipes", "* recipes reset", "* players saved");
		run("alice /hreload all", "console: Online!", "* whitelist reloaded", "* recipes reset", "* players saved");
	}

	@Test
	void opAddAndRemove() {
		// The console ops bob here, so the messages name the console as the one who did it.
		run("/op add bob", "* bob op true", "console: Successfully opped: bob", "bob: You have been opped by: console");
		run("alice /op remove bob", "* bob op false", "alice: Successfully de-opped: bob", "bob: You have been de-opped by: alice");
	}

	@Test
	void me() {
		run("alice /me weather snow", "* alice weather DOWNFALL");
		run("alice /me weather clear", "* alice weather CLEAR", "alice: Weather set to: Clear");
		run("alice /me health 10", "* alice max health 10.0", "* alice health 10.0", "alice: Health set to: 10");
		run("alice /me speed 0.5", "* alice walk speed 0.5", "* alice fly speed 0.5", "alice: Speed set to: 0.5");
		// setWalkSpeed throws beyond -1 to 1, and dispatch would print that as failed; the test
		// expects the usage line instead.
		run("alice /me speed 2", "alice: /me speed <-1 to 1>");
		run("alice /me gamemode spectator", "* alice game mode SPECTATOR", "alice: Gamemode set to: Spectator");
		run("alice /me gamemode c", "* alice game mode CREATIVE");
		run("alice /me food 5", "* alice food level 5", "alice: Foodlevel set to: 5");
		// Vanish hides alice from the other player, bob, and adds her to the VanishMode boss bar.
		run("alice /me vanish true", "* bob hides alice", "* boss bar VanishMode add alice", "alice: You are now in Vanish mode");
		run("alice /me vanish false", "* bob shows alice", "* boss bar VanishMode remove alice");
	}

	@Test
	void settingLeavesTheActionToOps() {
		// Columns: setting, word sent by bob and alice, line printed when the action goes through,
		// and bob's refusal; chat goes through as the broadcast the console receives.
		String[][] cases = { { "break", "break", "* %s break went through", "Block Breaking is Deactivated" },
				{ "place", "place", "* %s place went through", "Block Placing is Deactivated" },
				{ "drop", "drop", "* %s drop went through", "Item Dropping is Deactivated" },
				{ "chat", "hello", "[console] <%s> hello", "The Chat is Deactivated" } };
		for (String[] c : cases) {
			run("/setting " + c[0] + " true", "console: Only Operators can now");
			// With the setting on, bob gets the refusal and his action must not go through, while
			// alice, an operator, still passes.
			assertFalse(run("bob " + c[1], "bob: " + c[3]).contains(String.format(c[2], "bob")), c[0]);
			run("alice " + c[1], String.format(c[2], "alice"));
			run("alice /setting " + c[0] + " false", "alice: All Players can now");
			run("bob " + c[1], String.format(c[2], "bob"));
		}
	}

	@Test
	void nonOpsAreRefused() {
		run("bob /serverinfo", "bob: You Have To Be An Operator");
		assertFalse(run("bob /saveworld", "bob: No Permissions!").contains("* world testworld saved"));
		run("bob /setting chat true", "bob: No Permission!");
		// The refusal must leave the static switch off.
		assertFalse(Setting.chat);
		assertFalse(run("bob /op add bob", "bob: You Have To Be An Operator").contains("* bob op true"));
		assertFalse(run("bob /me gamemode creative", "bob: No Permission!").contains("* bob game mode CREATIVE"));
		assertFalse(run("bob /whitelist switch off", "bob: No Permission!").contains("* whitelist off"));
	}

	@Test
	void consoleIsRefusedWhereAPlayerIsNeeded() {
		run("/serverinfo", "console: You Have To Be A Player");
		run("/tps", "console: You Have To Be A Player");
		run("/worldinfo name", "console: You Have To Be A Player");
		// This reply differs in case from the others, and expect compares text case-sensitively.
		run("/me food 5", "console: You have to be a Player");
	}

	@Test
	void wrongArgumentCountsGiveTheUsage() {
		run("alice /op add", "alice: /op <add/remove> <Player>");
		run("alice /whitelist add", "alice: Ussage: <switch/add/remove/reload>");
		run("alice /worldinfo", "alice: Usage: /worldinfo");
		run("alice /brplus", "alice: You Have To Make A Message To Send");
		run("alice /reload", "alice: Do /reloadplus");
		run("alice /me food", "alice: /me <thing> <true/false/int>");
		run("alice /setting break", "alice: /setting <setting> <true/false>");
	}

	@Test
	void unknownWords() {
		// carol never joined, so getPlayer finds no one.
		run("/op add carol", "console: Player not found!");
		run("alice /setting fly true", "alice: All Settings:");
		run("alice /reload nothing", "alice: Do /hreload");
		run("alice /me weather hail", "alice: /me weather <clear/rain>");
		// The deop label must answer with the op usage and leave bob's operator status unchanged.
		assertFalse(run("alice /deop bob", "alice: /op <add/remove> <Player>").contains("* bob op false"));
	}
}
