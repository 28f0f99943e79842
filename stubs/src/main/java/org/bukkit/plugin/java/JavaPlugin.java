// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File dataFolder;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void saveResource(String resourcePath, boolean replace) throws IOException {
		File out = new File(dataFolder, resourcePath);
		out.getParentFile().mkdirs();
		if (replace) {
			out.delete();
		}
		try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
			// Throws if the file exists and replace is false; Bukkit logs a warning instead.
			Files.copy(in, out.toPath());
		}
	}
}
