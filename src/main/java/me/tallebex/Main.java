/*
 * Sets up the plugin on enable. It loads settings.yml into one SimpleConfig shared by every
 * listener it registers, logs a start banner, and starts a repeating task that resets the time in
 * every world. On disable it logs a banner and clears the static instance, so getInstance returns
 * null afterwards.
 */
package me.tallebex;

import java.util.ArrayList;
import java.util.List;

import me.tallebex.config.SimpleConfig;
import me.tallebex.events.AntiSpam;
import me.tallebex.events.AntiSwear;
import me.tallebex.events.BlockBreak;
import me.tallebex.events.BlockPlace;
import me.tallebex.events.EntitySpawn;
import me.tallebex.events.NoHunger;
import me.tallebex.events.NoWeather;
import me.tallebex.events.PlayerJoin;
import me.tallebex.utils.Common;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Read by listeners through getInstance to schedule their own tasks; valid only between
	 * onEnable and onDisable.
	 */
	private static Main instance;
	private SimpleConfig cfg;
	List<String> worlds = new ArrayList<>();

	@Override
	public void onEnable() {
		// Assigned before the listeners are registered, so getInstance is already set when any of
		// them first runs.
		instance = this;
		cfg = new SimpleConfig("settings.yml");

		getServer().getPluginManager().registerEvents(new BlockBreak(cfg), this);
		getServer().getPluginManager().registerEvents(new BlockPlace(cfg), this);
		getServer().getPluginManager().registerEvents(new NoWeather(cfg), this);
		getServer().getPluginManager().registerEvents(new PlayerJoin(cfg), this);
		getServer().getPluginManager().registerEvents(new EntitySpawn(cfg), this);
		getServer().getPluginManager().registerEvents(new AntiSpam(cfg), this);
		getServer().getPluginManager().registerEvents(new AntiSwear(cfg), this);
		getServer().getPluginManager().registerEvents(new NoHunger(cfg), this);

		Common.log("&7========== &a&lAntiPlugin &7==========",
				"",
				"&aPlugin AntiPlugin was enabled",
				"",
				"&7======================================");
		// Runs on the main thread with no delay and then every 20 ticks (about one second),
		// setting each loaded world's time back to 10000 so the clock never moves on from there.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				for (World world : Bukkit.getWorlds()) {
					world.setTime(10000L);
				}
			}
		},0L, 20L);
	}
	
	@Override
	public void onDisable() {
		Common.log("&7========== &c&lAntiPlugin &7==========",
				"",
				"&cPlugin AntiPlugin was disabled",
				"",
				"&7======================================");
		instance = null;
	}

	public static Main getInstance() {
		return instance;
	}

}
