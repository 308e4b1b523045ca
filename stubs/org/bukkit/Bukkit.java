// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

import uk.co.welmenex.main.Welmenex;

public class Bukkit {
	public static ArrayList<Player> online = new ArrayList<Player>();
	static ArrayList<Listener> listeners = new ArrayList<Listener>();

	public static Player[] getOnlinePlayers() {
		return online.toArray(new Player[0]);
	}

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument and does not check that it is enabled, unlike Bukkit, which ties
	 * each listener to its plugin and rejects disabled ones.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public static void run(Scanner console) throws Exception {
		Welmenex plugin = new Welmenex();
		plugin.onEnable();
		while(console.hasNext()) {
			String type = console.next();
			String name = console.next();
			System.out.println(name + " " + type);
			Event event = (Event) Class.forName("org.bukkit.event." + type).newInstance();
			event.player = () -> name;
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		for(String name : args) {
			online.add(() -> name);
		}
		run(new Scanner(System.in));
		System.exit(0);
	}
}
