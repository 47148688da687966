// Stand-in for Fabric Loader and the game's start: loads the mod's entrypoints once, then builds servers with their worlds and configured features from data.
package net.fabricmc.loader;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.server.MinecraftServer;

public final class StandInLauncher {
	private static boolean loaded;
	private static class_310 client;

	private StandInLauncher() {}

	/** Loads the mod once per JVM (main, then client entrypoints) and hands out a fresh server each call. */
	public static synchronized MinecraftServer bootstrap() {
		if (!loaded) {
			// Only the first fabric.mod.json the class loader finds is read; Fabric Loader loads
			// every mod present.
			JsonObject modJson = readJson(resource("fabric.mod.json"));
			JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
			// Entries are taken as plain class names built by a no-argument constructor. Fabric
			// Loader also accepts object entries and method or field references, and runs client
			// entrypoints only on a physical client. It also calls server entrypoints, which this
			// stub never does.
			for (String name : entrypointNames(entrypoints, "main")) ((ModInitializer) instantiate(name)).onInitialize();
			for (String name : entrypointNames(entrypoints, "client")) ((ClientModInitializer) instantiate(name)).onInitializeClient();
			client = new class_310();
			loaded = true;
		}
		return createServer();
	}

	public static class_310 getClient() { return client; }

	/** A server player standing at the world's spawn. */
	public static class_3222 createPlayer(MinecraftServer server, class_3218 world) {
		class_3222 player = new class_3222(server, world);
		world.method_8649(player);
		return player;
	}

	private static MinecraftServer createServer() {
		class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534);
		// Only these six vanilla damage types are built in; the game defines many more.
		for (String vanilla : List.of("generic", "on_fire", "explosion", "mob_attack", "falling_anvil", "magic"))
			class_2378.method_10230(damageTypes, new class_2960(vanilla), new class_8110(vanilla, 0.1f));
		for (Map.Entry<class_2960, JsonObject> e : dataFiles("damage_type").entrySet())
			class_2378.method_10230(damageTypes, e.getKey(), new class_8110(e.getValue().get("message_id").getAsString(), e.getValue().get("exhaustion").getAsFloat()));
		Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();
		registries.put(class_7924.field_42534, damageTypes);
		registries.put(class_7924.field_41210, class_7923.field_41180);
		registries.put(class_7924.field_41254, class_7923.field_41175);
		class_2378<class_2975<?, ?>> configuredFeatures = new class_2378<>(class_7924.field_41239);
		for (Map.Entry<class_2960, JsonObject> e : dataFiles("worldgen/configured_feature").entrySet()) {
			class_3031<?> feature = class_7923.field_41144.method_10223(new class_2960(e.getValue().get("type").getAsString()));
			if (feature == null) throw new IllegalStateException("Unknown feature type in configured feature " + e.getKey());
			class_2378.method_10230(configuredFeatures, e.getKey(), class_2975.decode(feature, e.getValue().get("config")));
		}
		registries.put(class_7924.field_41239, configuredFeatures);
		MinecraftServer server = new MinecraftServer(class_5455.class_6890.of(registries));
		// Only the overworld is built in; the nether and end exist only if dimension data found on
		// the classpath defines them, whereas the game always has them.
		server.addWorld(new class_3218(server, class_1937.field_25179, new class_2874(1.0, 384, -64)));
		Map<class_2960, JsonObject> dimensionTypes = dataFiles("dimension_type");
		for (Map.Entry<class_2960, JsonObject> e : dataFiles("dimension").entrySet()) {
			JsonObject type = dimensionTypes.get(new class_2960(e.getValue().get("type").getAsString()));
			class_2874 dimension = new class_2874(type.get("coordinate_scale").getAsDouble(), type.get("height").getAsInt(), type.get("min_y").getAsInt());
			server.addWorld(new class_3218(server, class_5321.method_29179(class_7924.field_41223, e.getKey()), dimension));
		}
		return server;
	}

	/** Every data/<namespace>/<folder>/<name>.json on the classpath, by id. */
	private static Map<class_2960, JsonObject> dataFiles(String folder) {
		Map<class_2960, JsonObject> files = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources("data"))) {
				// Data inside jars is skipped; only directories are scanned.
				if (!"file".equals(url.getProtocol())) continue;
				File[] namespaces = new File(url.toURI()).listFiles();
				if (namespaces == null) continue;
				for (File ns : namespaces) {
					File[] jsons = new File(ns, folder).listFiles((dir, name) -> name.endsWith(".json"));
					if (jsons == null) continue;
					for (File json : jsons) {
						String id = json.getName().substring(0, json.getName().length() - 5);
						files.put(new class_2960(ns.getName(), id), JsonParser.parseString(Files.readString(json.toPath())).getAsJsonObject());
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read data/*/" + folder, e);
		}
		return files;
	}

	private static URL resource(String name) {
		URL url = StandInLauncher.class.getClassLoader().getResource(name);
		if (url == null) throw new IllegalStateException(name + " is not on the classpath");
		return url;
	}

	private static JsonObject readJson(URL url) {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("Could not read " + url, e);
		}
	}

	private static List<String> entrypointNames(JsonObject entrypoints, String kind) {
		List<String> names = new ArrayList<>();
		if (entrypoints != null && entrypoints.has(kind)) entrypoints.getAsJsonArray(kind).forEach(e -> names.add(e.getAsString()));
		return names;
	}

	private static Object instantiate(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create entrypoint " + className, e);
		}
	}

	/** Starts the mod and ticks a server with a player for the number of ticks given (default 20). */
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
		MinecraftServer server = bootstrap();
		createPlayer(server, server.method_30002());
		for (int i = 0; i < ticks; i++) server.tick();
		System.out.println("Registered: " + class_7923.field_41178.getIds().size() + " items, " + class_7923.field_41175.getIds().size()
				+ " blocks, " + class_7923.field_41177.getIds().size() + " entity types, " + class_7923.field_41181.getIds().size() + " block entity types");
		int worlds = 0;
		for (class_3218 world : server.getWorlds()) worlds++;
		System.out.println("Worlds: " + worlds + "; ticks run: " + server.method_3780());
	}
}
