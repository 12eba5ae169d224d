// Stand-in for Bukkit's Player: the stand-in server's one player, not an operator.
package org.bukkit.entity;

public class Player {
	public boolean isOp() {
		return false;
	}

	public void sendMessage(String message) {
		System.out.println("[to Player] " + message);
	}
}
