/*
 * Opens a Socket.IO client to Welmenex.host, sends Welmenex.scope on each connect, and keeps
 * Welmenex.connected matching the link state, which AgentController checks before posting.
 */
package uk.co.welmenex.main;

import java.net.URI;

import io.socket.client.IO;
import io.socket.client.Socket;

public class Connection {
	/**
	 * Built from Welmenex.host when the object is created, so the host must be set before then.
	 */
	public Socket socket = IO.socket(URI.create(Welmenex.host));

	public Connection() {
		socket.on(Socket.EVENT_CONNECT, args -> {
			socket.emit("scope", Welmenex.scope);
			Welmenex.connected = true;
		});
		socket.on(Socket.EVENT_DISCONNECT, args -> Welmenex.connected = false);
		// The handlers are registered before connecting, so they are in place for the first
		// connect event.
		socket.connect();
	}

	public void sendTerminalOutput(String text) {
		socket.emit("terminal", text);
	}
}
