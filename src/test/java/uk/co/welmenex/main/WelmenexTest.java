/*
 * Drives the plugin through the stub console: Alex joins and breaks one block, then Steve quits,
 * and only Alex should remain, with a count of one.
 */
package uk.co.welmenex.main;

import static org.junit.Assert.assertEquals;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.junit.Test;

public class WelmenexTest {
	@Test
	public void tracksPlayersAndBlocks() throws Exception {
		Bukkit.online.add(() -> "Steve");
		Welmenex.host = "http://localhost:1/";
		// Kept so that the last check confirms the run leaves System.out as the same stream.
		Object out = System.out;
		Bukkit.run(new Scanner("player.PlayerJoinEvent Alex block.BlockBreakEvent Alex player.PlayerQuitEvent Steve"));
		assertEquals("[Alex=1]", Welmenex.players.toString());
		assertEquals(out, System.out);
	}
}
