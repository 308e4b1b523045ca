/*
 * Bukkit plugin entry point that, on enable, mirrors console output and log messages to a remote
 * connection, records players already online, registers listeners, applies config and starts the
 * agent on its own thread. State is shared through static fields (connection, connected, players,
 * host, scope). The order in onEnable matters: the agent exists before config writes its fields,
 * config is applied before the connection is built, and the agent thread starts last. onDisable
 * stops the agent, disconnects and restores standard output.
 */
package uk.co.welmenex.main;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.welmenex.agents.AgentController;
import uk.co.welmenex.listeners.BlockListener;
import uk.co.welmenex.listeners.PlayerListener;

public class Welmenex extends JavaPlugin {
	/**
	 * Stays null until onEnable builds it, so every forward checks connected first.
	 */
	public static Connection connection = null;
	
	/**
	 * Set true in onEnable and false in onDisable.
	 */
	public static boolean running;	
	
	public static ArrayList<WelmenexPlayer> players = new ArrayList<WelmenexPlayer>();

	public static String prefix = ChatColor.AQUA+"[Welmenex]"+ChatColor.GREEN;
	public static String logprefix = "[Welmenex] ";
	
    public static boolean connected = false;
	public static Logger logger;
	public static String host = "http://agent1.telemetry.example:25565/";
	public static String scope;


	public Thread agentThread = null;
	PrintStream origOut;
	public static AgentController agentProc;
	
	/**
	 * Wraps the original stdout with autoflush on; each printed string goes to the real console
	 * first, then is forwarded only while connected.
	 */
	private class Interceptor extends PrintStream {
        public Interceptor(OutputStream out) {
			super(out,true);
		}


		@Override
        public void print(String s) {
			super.print(s);
            if(connected) {
            	connection.sendTerminalOutput(s);
			}
        }
    }

	static Plugin plugin;

	public void onEnable() {
		plugin = this;
		running = true;
		logger = this.getLogger();

		//capture live terminal output
        origOut = System.out;
        // The original stream is kept so onDisable can put it back.
        PrintStream interceptor = new Interceptor(origOut);
        System.setOut(interceptor);
		logger.log(Level.INFO,"is starting");
		// Forwards only the raw message text of each log record, without level or formatting.
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord logRecord) {
				if(connected){
					connection.sendTerminalOutput(logRecord.getMessage());
				}

			}

			@Override
			public void flush() {

			}

			@Override
			public void close() {

			}
		});
		// Logged again after the handler is attached, so this one also reaches the handler.
		logger.log(Level.INFO,"is starting");

		//populate players in game already (on reboot)
		Player[] bukkitPlayers = Bukkit.getOnlinePlayers();
		for(int i = 0; i < bukkitPlayers.length; i++){
			players.add(new WelmenexPlayer(bukkitPlayers[i]));
		}
		//enable tracking events about players and stuff
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new BlockListener(), this);
		
		//create agent, load config
		agentProc = new AgentController();
		// Must follow AgentController creation because it sets the agent's debugging and
		// spaceBetween fields.
		loadConfigVariables();
		//connect up to the service
		connection = new Connection();

		//run the agent on its own thread
		agentThread = new Thread(agentProc);
		agentThread.start();
	}


	@Override
	public void onDisable() {
		running = false;
		// Interrupts the agent thread alongside clearing running.
		agentThread.interrupt();
		logger.log(Level.INFO, logprefix + "is shutting down");
		connection.socket.disconnect();
		System.setOut(origOut);

	}

	public void loadConfigVariables(){
	    this.saveDefaultConfig(); //load or create config.yml file
		scope = this.getConfig().getString("connection.scope");
		// A placeholder scope only warns; startup continues.
		if(scope.equals("YOUR_SCOPE_HERE")){
			logger.log(Level.WARNING,"You have not supplied a scope! Edit plugins/Welmenex/config.yml and add a scope");
		}
		//set agent to let the debugging debugs through
		agentProc.debugging = this.getConfig().getBoolean("statistics.debugging");

		//if custom host inputted, change to that
		if(!this.getConfig().getString("connection.host").toLowerCase().equals("default")){
			host = this.getConfig().getString("connection.host");
			logger.log(Level.INFO, "Posting to custom host: " + host);
		}
		if(!this.getConfig().getString("statistics.pollrate").toLowerCase().equals("default")){
			// Pollrate is read in seconds and stored in milliseconds, e.g. 5 becomes 5000.
			agentProc.spaceBetween = this.getConfig().getInt("statistics.pollrate") * 1000;
			logger.log(Level.INFO, "Posting at custom rate: " + agentProc.spaceBetween);
		}

    }
}
