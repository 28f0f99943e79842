/*
 * Starts the plugin on a fresh StandInServer with worlds "world" and "other" before each test,
 * fires events or advances ticks, and checks cancel flags, message changes, player messages,
 * console log and world time; the second world shows events elsewhere stay untouched.
 */
package me.tallebex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.entity.ArmorStand;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;
import standin.StandInServer.StandInPlayer;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));
	private StandInServer server;
	private StandInPlayer player;

	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot(), "world", "other");
		player = new StandInPlayer(server.worlds.get(0));
	}

	private boolean cancelled(Event event) {
		return server.callEvent(event).isCancelled();
	}

	private boolean chat(StandInPlayer p, String message) {
		return cancelled(new AsyncPlayerChatEvent(p, message));
	}

	@Test
	public void startAndStopLogBanners() {
		server.stop();
		assertTrue(server.log.contains("\u00a7aPlugin AntiPlugin was enabled"));
		assertTrue(server.log.contains("\u00a7cPlugin AntiPlugin was disabled"));
	}

	@Test
	public void dayClockIsHeld() {
		// Ticks only add to the clock, which would read 40; exactly 10000 means a plugin task
		// reset it on the fortieth tick, after that tick's increment.
		server.tick(40);
		assertEquals(10000, server.worlds.get(0).time);
	}

	@Test
	public void breakingIsStopped() {
		assertTrue(cancelled(new BlockBreakEvent(player)));
		assertEquals(Arrays.asList("\u00a7cNo breaking here."), player.messages);
	}

	@Test
	public void placingIsStopped() {
		assertTrue(cancelled(new BlockPlaceEvent(player)));
		assertEquals(Arrays.asList("\u00a7cNo placing here."), player.messages);
	}

	@Test
	public void mobsAreStoppedButArmorStandsSpawn() {
		// Entity has one method, getWorld, so a method reference builds a plain entity in the
		// player's world; the cast makes an armor stand.
		assertTrue(cancelled(new EntitySpawnEvent(player::getWorld)));
		EntitySpawnEvent stand = new EntitySpawnEvent((ArmorStand) player::getWorld);
		// Pre-cancelled, so a false result shows the listener lifts the cancel rather than merely
		// skipping armor stands.
		stand.setCancelled(true);
		assertFalse(cancelled(stand));
	}

	@Test
	public void rainIsStoppedButNotClearing() {
		assertTrue(cancelled(new WeatherChangeEvent(true)));
		assertFalse(cancelled(new WeatherChangeEvent(false)));
	}

	@Test
	public void joinAndQuitMessagesAreEmptied() {
		assertEquals("", server.callEvent(new PlayerJoinEvent(player, "in")).getJoinMessage());
		assertEquals("", server.callEvent(new PlayerQuitEvent(player, "out")).getQuitMessage());
	}

	@Test
	public void chatIsHeldForExactlyTheCooldown() {
		// A chat arriving cancelled must not start the cooldown, or the loop's first chat, at the
		// same tick, would be held.
		AsyncPlayerChatEvent cancelled = new AsyncPlayerChatEvent(player, "hi");
		cancelled.setCancelled(true);
		server.callEvent(cancelled);
		// Each round: a chat at tick t passes, one at t+59 is held, and the next round's chat at
		// t+60 passes again.
		for (int i = 0; i < 2; i++) {
			assertFalse(chat(player, "hi"));
			server.tick(59);
			assertTrue(chat(player, "hi"));
			server.tick(1);
		}
		assertEquals(Arrays.asList("\u00a7cWait 1 s.", "\u00a7cWait 1 s."), player.messages);
	}

	@Test
	public void listedWordsAreBlocked() {
		assertTrue(chat(player, "You STUPID idiot"));
		// STUPID matches despite its case, and idiot is reported first although it comes later in
		// the message.
		assertEquals(Arrays.asList("\u00a7cidiot is blocked.", "\u00a7cstupid is blocked."), player.messages);
	}

	@Test
	public void hungerIsStopped() {
		assertTrue(cancelled(new FoodLevelChangeEvent()));
	}

	@Test
	public void featureSetFalseDoesNothingAfterRestart() throws Exception {
		// SimpleConfig copies the bundled file only when none exists, so this overwrite is what
		// the next plugin instance reads.
		Files.write(folder.getRoot().toPath().resolve("plugins/AntiPlugin/settings.yml"), "enabled: {nohunger: false}".getBytes());
		// No worlds are needed; the new server replaces the old in Bukkit and enables a fresh
		// plugin.
		server = new StandInServer(folder.getRoot());
		assertFalse(cancelled(new FoodLevelChangeEvent()));
	}

	@Test
	public void worldsNotListedAreUntouched() {
		StandInPlayer elsewhere = new StandInPlayer(server.worlds.get(1));
		assertFalse(cancelled(new BlockBreakEvent(elsewhere)));
		assertFalse(cancelled(new BlockPlaceEvent(elsewhere)));
		assertFalse(cancelled(new EntitySpawnEvent(elsewhere)));
	}

	@Test
	public void permissionsExempt() {
		StandInPlayer admin = new StandInPlayer(player.world, "antiplugin.break", "antiplugin.place",
				"antiplugin.antispam", "antiplugin.antiswear");
		assertFalse(cancelled(new BlockBreakEvent(admin)));
		assertFalse(cancelled(new BlockPlaceEvent(admin)));
		// The first chat starts any cooldown; the repeat at the same tick, with a blocked word,
		// still passes.
		chat(admin, "idiot");
		assertFalse(chat(admin, "idiot"));
	}
}
