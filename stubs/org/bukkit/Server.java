/*
 * Bukkit's Server is an interface, but this class creates one World per name and enables the
 * plugin named by plugin.yml's main in its constructor, and dispatch returns nothing.
 */
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the game server and its console. */
public class Server {
	private static Logger log = Logger.getLogger("Minecraft");
	private final List<World> worlds = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final JavaPlugin plugin;
	public Server(String... names) throws Exception {
		for(String name : names) {
			this.worlds.add(new World(name));
		}
		this.plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		this.plugin.init(this);
		this.plugin.onEnable();
	}
	public List<World> getWorlds() { return this.worlds; }
	public BukkitScheduler getScheduler() { return this.scheduler; }
	public void dispatch(CommandSender sender, String line) {
		String[] args = line.split(" ");
		if(!this.plugin.getDescription().getCommands().containsKey(args[0])) {
			log.info("Unknown command.");
		} else if(!this.plugin.onCommand(sender, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length))) {
			log.info("Usage: /" + args[0]);
		}
	}
	public void stop() {
		this.plugin.onDisable();
		log.info(this.worlds.toString());
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? args : "world world_nether world_the_end".split(" "));
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server.scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String command = line;
			thread.execute(() -> server.dispatch(log::info, command));
		}
		thread.execute(server::stop);
		thread.shutdown();
	}
}
