// Stand-in for the Minecraft server: enables the plug-in, then fires each input line as chat.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit has no main method. In this stub the data folder's parent is args[0], or plugins when
	 * no argument is given.
	 */
	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(), line);
			pluginManager.callEvent(event);
			if (!event.isCancelled())
				System.out.println("<Player> " + line);
		}
	}
}
