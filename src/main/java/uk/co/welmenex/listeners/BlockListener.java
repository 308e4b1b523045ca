/*
 * Adds one to the breaker's blocksBroken count for each block broken, which needs the breaker to
 * be tracked already, since get returns null for names it does not know.
 */
package uk.co.welmenex.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import uk.co.welmenex.main.WelmenexPlayer;

public class BlockListener implements Listener {
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		WelmenexPlayer.get(event.getPlayer()).blocksBroken++;
	}
}
