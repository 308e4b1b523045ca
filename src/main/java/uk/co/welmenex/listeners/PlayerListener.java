/*
 * Keeps Welmenex.players in step with who is online: a join adds a fresh WelmenexPlayer whose
 * count starts at zero, and a quit removes the entry that get finds by name.
 */
package uk.co.welmenex.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import uk.co.welmenex.main.Welmenex;
import uk.co.welmenex.main.WelmenexPlayer;

public class PlayerListener implements Listener {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Welmenex.players.add(new WelmenexPlayer(event.getPlayer()));
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Welmenex.players.remove(WelmenexPlayer.get(event.getPlayer()));
	}
}
