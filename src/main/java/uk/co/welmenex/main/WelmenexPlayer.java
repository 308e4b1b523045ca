/*
 * Pairs a player with a count of broken blocks, and get scans Welmenex.players in order, comparing
 * names, then returns the first match or null.
 */
package uk.co.welmenex.main;

import org.bukkit.entity.Player;

public class WelmenexPlayer {
	public Player player;
	public int blocksBroken;

	public WelmenexPlayer(Player player) {
		this.player = player;
	}

	public static WelmenexPlayer get(Player player) {
		for(WelmenexPlayer tracked : Welmenex.players) {
			if(tracked.player.getName().equals(player.getName())) {
				return tracked;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		// For example, this gives "Alex=1", and a list of these prints as "[Alex=1]".
		return player.getName() + "=" + blocksBroken;
	}
}
