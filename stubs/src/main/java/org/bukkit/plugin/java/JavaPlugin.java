// Stand-in for Bukkit's JavaPlugin: a plug-in with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		// Reads the file if it exists, otherwise the bundled copy. Bukkit also adds the bundled
		// copy as defaults.
		if (config == null) try (InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
