// Stand-in for Minecraft's MinecraftServer: worlds by key, registries loaded from data, loot tables loaded at start, the tick loop and its Fabric events.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_60;

public class MinecraftServer {
	public final long[] field_4573 = new long[100];
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_5455.class_6890 registryManager;
	private final class_60 lootManager = new class_60();
	private final Thread thread = Thread.currentThread();
	private int ticks;
	/** Messages the server wrote to its log. */
	public final List<String> log = new ArrayList<>();

	public MinecraftServer(class_5455.class_6890 registryManager) {
		this.registryManager = registryManager;
		lootManager.load(new class_3300() {});
	}

	public void addWorld(class_3218 world) { worlds.put(world.method_27983(), world); }
	public Iterable<class_3218> getWorlds() { return worlds.values(); }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
	public class_5455.class_6890 method_30611() { return registryManager; }
	/** The loot tables loaded when the server started. */
	public class_60 getLootManager() { return lootManager; }
	public int method_3780() { return ticks; }
	public class_2170 method_3734() { return new class_2170(); }
	public class_2168 method_3739() { return new class_2168(this); }
	public void method_43496(class_2561 message) { log.add(message.getString()); }

	/** Runs the task on the server thread: at once when already there. */
	public void execute(Runnable task) {
		// Off the server thread, the task runs at once on the caller's thread under a lock; the
		// game queues it for the server thread.
		if (Thread.currentThread() == thread) task.run();
		else synchronized (this) { task.run(); }
	}

	/** One server tick: every world ticks (END_WORLD_TICK after each), the counter goes up, then END_SERVER_TICK. */
	public void tick() {
		long start = System.nanoTime();
		ticks++;
		for (class_3218 world : new ArrayList<>(worlds.values())) {
			world.tick();
			ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		field_4573[ticks % field_4573.length] = System.nanoTime() - start;
	}
}
