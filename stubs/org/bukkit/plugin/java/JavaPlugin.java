// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	String name = getClass().getSimpleName();
	Configuration config = new Configuration();

	public static class Configuration extends Properties {
		public String getString(String path) {
			return getProperty(path);
		}

		public boolean getBoolean(String path) {
			return Boolean.parseBoolean(getProperty(path));
		}

		public int getInt(String path) {
			return Integer.parseInt(getProperty(path));
		}
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void saveDefaultConfig() {
		File file = new File("plugins/" + name, "config.yml");
		try {
			// Copies the bundled config only when this call creates the folder, whereas Bukkit
			// copies it whenever config.yml is missing.
			if(file.getParentFile().mkdirs()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
			try(FileReader reader = new FileReader(file)) {
				config.load(reader);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Configuration getConfig() {
		return config;
	}
}
