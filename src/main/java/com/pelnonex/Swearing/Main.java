/*
 * Blocks chat messages that match any of ten configured strings, ban0 through ban9. On enable it
 * writes the default config and registers itself for chat events. Each message is then checked
 * against the keys in order; the first match cancels it and sends the sender a red warning from
 * no_swearing_message.
 */
package com.pelnonex.Swearing;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		System.out.println("(Anti-Swear) Online");
		getConfig().options().copyDefaults();
		// Writes the bundled config.yml only if no file exists yet, so edited ban words survive
		// restarts.
		saveDefaultConfig();
		
		// Registering this instance is what makes onChat run; without it no message is checked.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Runs for every chat message, possibly off the main server thread; config values are read
	 * fresh on each call, and each key ban0 to ban9 needs a string value for contains to work.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		String msg = e.getMessage();
		
		// Applies to every player, operators included
		if (player.isOp() || !player.isOp()) { 
			// A whole-message match ignores case but a partial match does not: with ban0 set to
			// abc, the message ABC is blocked while xABCx is not.
			if (msg.equalsIgnoreCase(getConfig().getString("ban0")) ||  msg.contains(getConfig().getString("ban0")) || msg.contains(getConfig().getString("ban0"))) {
				// Cancelling keeps the message from other players; only the sender sees the
				// warning.
				e.setCancelled(true);
				player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
			} else {
				// Each later key is checked only if every earlier one missed, so a message gets at
				// most one warning.
				if (msg.equalsIgnoreCase(getConfig().getString("ban1")) ||  msg.contains(getConfig().getString("ban1")) || msg.contains(getConfig().getString("ban1"))) {
					e.setCancelled(true);
					player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
				} else {
					if (msg.equalsIgnoreCase(getConfig().getString("ban2")) ||  msg.contains(getConfig().getString("ban2")) || msg.contains(getConfig().getString("ban2"))) {
						e.setCancelled(true);
						player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
					} else {
						if (msg.equalsIgnoreCase(getConfig().getString("ban3")) ||  msg.contains(getConfig().getString("ban3")) || msg.contains(getConfig().getString("ban3"))) {
							e.setCancelled(true);
							player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
						} else {
							if (msg.equalsIgnoreCase(getConfig().getString("ban4")) ||  msg.contains(getConfig().getString("ban4")) || msg.contains(getConfig().getString("ban4"))) {
								e.setCancelled(true);
								player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
							} else {
								if (msg.equalsIgnoreCase(getConfig().getString("ban5")) ||  msg.contains(getConfig().getString("ban5")) || msg.contains(getConfig().getString("ban5"))) {
									e.setCancelled(true);
									player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
								} else {
							         if (msg.equalsIgnoreCase(getConfig().getString("ban6")) ||  msg.contains(getConfig().getString("ban6")) || msg.contains(getConfig().getString("ban6"))) {
							        	 e.setCancelled(true);
							        	 player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
									 } else {
										 if (msg.equalsIgnoreCase(getConfig().getString("ban7")) ||  msg.contains(getConfig().getString("ban7")) || msg.contains(getConfig().getString("ban7"))) {
											 e.setCancelled(true);
											 player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
										 } else {
								             if (msg.equalsIgnoreCase(getConfig().getString("ban8")) ||  msg.contains(getConfig().getString("ban8")) || msg.contains(getConfig().getString("ban8"))) {
								            	 e.setCancelled(true);
								            	 player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
								             } else {
								            	 // When ban9 also misses, the event is left as is and
								            	 // the message goes out normally.
								            	 if (msg.equalsIgnoreCase(getConfig().getString("ban9")) ||  msg.contains(getConfig().getString("ban9")) || msg.contains(getConfig().getString("ban9"))) {
								            		 e.setCancelled(true);
								            		 player.sendMessage(ChatColor.RED + getConfig().getString("no_swearing_message"));
								            	 }
								             }
									     }
									 }
								}
							}
						}
					}
				}
			}
		}
	}
}
