// Bukkit server stand-in; main is the example.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {

	public final List<StandInWorld> worlds = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	private long currentTick;
	private int lastTaskId;

	public StandInServer(File folder, String... worldNames) throws Exception {
		for (String name : worldNames) {
			worlds.add(new StandInWorld(name));
		}
		Bukkit.setServer(this);
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			worlds.forEach(world -> world.time++);
			new ArrayList<>(tasks.values()).forEach(Runnable::run);
		}
	}

	public <T extends Event> T callEvent(T event) {
		handlers.forEach((method, listener) -> {
			// Handlers run in registration order, unlike Bukkit, which orders them by priority.
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					// A failing handler ends the call here; Bukkit logs the error and runs the
					// rest.
					throw new IllegalStateException(e);
				}
			}
		});
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, unlike Bukkit, which files handlers under the plugin and
		// refuses disabled ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long[] due = { currentTick + delay };
		tasks.put(++lastTaskId, () -> {
			if (due[0] <= currentTick) {
				due[0] += period;
				task.run();
			}
		});
		return lastTaskId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		// Also keeps each console line in log.
		log.add(message);
		System.out.println(message);
	}

	public static class StandInWorld implements World {

		public final String name;
		public long time;

		public StandInWorld(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setTime(long time) {
			this.time = time;
		}
	}

	public static class StandInPlayer implements Player {

		public final World world;
		public final List<String> permissions;
		public final List<String> messages = new ArrayList<>();

		public StandInPlayer(World world, String... permissions) {
			this.world = world;
			this.permissions = Arrays.asList(permissions);
		}

		public World getWorld() {
			return world;
		}

		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		public void sendMessage(String message) {
			messages.add(message);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), "world");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			in.nextLine();
			server.tick(20);
			System.out.println("world time: " + server.worlds.get(0).time);
		}
		server.stop();
	}
}
