/*
 * Background loop that, while Welmenex.running holds, posts the tracked players' name=count text
 * as a statistics event whenever the socket is connected, logging it first if debugging is on.
 */
package uk.co.welmenex.agents;

import java.util.logging.Level;

import uk.co.welmenex.main.Welmenex;

public class AgentController implements Runnable {
	public boolean debugging;
	public int spaceBetween = 10000;

	@Override
	public void run() {
		while(Welmenex.running) {
			String statistics = Welmenex.players.toString();
			if(debugging) {
				Welmenex.logger.log(Level.INFO, "Posting " + statistics);
			}
			if(Welmenex.connected) {
				Welmenex.connection.socket.emit("statistics", statistics);
			}
			try {
				Thread.sleep(spaceBetween);
			} catch (InterruptedException e) {
				// An interrupt ends the loop at once instead of waiting out the pause and the next
				// check of running.
				return;
			}
		}
	}
}
