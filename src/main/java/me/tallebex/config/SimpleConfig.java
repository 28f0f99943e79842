/*
 * Loads the named YAML file from the plugin's data folder, first copying the bundled default when
 * it is absent; any failure becomes IllegalStateException.
 */
package me.tallebex.config;

import java.io.File;

import me.tallebex.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class SimpleConfig extends YamlConfiguration {

	public SimpleConfig(String name) {
		File file = new File(Main.getInstance().getDataFolder(), name);
		try {
			if(!file.exists()) {
				Main.getInstance().saveResource(name, false);
			}
			load(file);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
