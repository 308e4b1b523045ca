// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	/**
	 * Bukkit's base Event has no player, but here every event carries a settable one.
	 */
	public Player player;

	public Player getPlayer() {
		return player;
	}
}
