// Stand-in for Minecraft's MinecraftClient (class_310): the client with its world, player, window and text renderer; builds the registered renderers, model layers and particle factories (sprites from the particles' definition files) at start, draws frames into recorders, opens handled screens and ticks its world.
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 world;
	public final class_327 field_1772 = new class_327();
	private final class_1041 window = new class_1041();
	private final class_918 itemRenderer = new class_918();
	private final class_898 entityRenderDispatcher = new class_898();
	private final java.util.Map<class_5601, class_630> modelLayers = new java.util.LinkedHashMap<>();
	private final java.util.Map<class_2591<?>, class_827<?>> blockEntityRenderers = new java.util.LinkedHashMap<>();
	private final java.util.Map<class_2396<?>, class_707<?>> particleFactories = new java.util.LinkedHashMap<>();
	private class_465<?> currentScreen;
	public class_310() {
		instance = this;
		world = new class_638(class_1937.field_25179, new class_2874(1.0, 384, -64));
		field_1724 = new class_746(world);
		world.method_8649(field_1724);
		loadRenderers();
	}
	public static class_310 method_1551() { return instance; }
	public class_1041 method_22683() { return window; }

	/** As the game's resource reload does: bakes each registered model layer, then builds the entity and block entity renderers and the particle factories, each with the sprites its definition file lists. */
	private void loadRenderers() {
		EntityModelLayerRegistry.getProviders().forEach((layer, provider) -> modelLayers.put(layer, provider.createModelData().createModel()));
		class_5617.class_5618 ctx = new class_5617.class_5618(entityRenderDispatcher, layer -> {
			class_630 part = modelLayers.get(layer);
			if (part == null) throw new IllegalArgumentException("No model for layer " + layer);
			return part;
		}, itemRenderer);
		EntityRendererRegistry.getFactories().forEach((type, factory) -> entityRenderDispatcher.setRenderer(type, factory.create(ctx)));
		class_5614.class_5615 beCtx = new class_5614.class_5615(itemRenderer);
		class_5616.getFactories().forEach((type, factory) -> blockEntityRenderers.put(type, factory.create(beCtx)));
		ParticleFactoryRegistry.getInstance().getPendingFactories().forEach((type, pending) -> {
			class_2960 id = class_7923.field_41180.method_10221(type);
			java.util.List<class_2960> sprites = particleSprites(id);
			particleFactories.put(type, pending.create(random -> {
				if (sprites.isEmpty()) throw new IllegalStateException("Particle " + id + " has no sprites to pick from: no definition file lists any");
				return sprites.get(random.method_43048(sprites.size()));
			}));
		});
	}
	/** The texture ids listed by the particle's definition file, assets/<namespace>/particles/<path>.json; none without the file. */
	private static java.util.List<class_2960> particleSprites(class_2960 particle) {
		String name = "assets/" + particle.getNamespace() + "/particles/" + particle.getPath() + ".json";
		java.io.InputStream in = class_310.class.getClassLoader().getResourceAsStream(name);
		if (in == null) return java.util.List.of();
		try (java.io.Reader reader = new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)) {
			java.util.List<class_2960> sprites = new java.util.ArrayList<>();
			com.google.gson.JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures").forEach(t -> sprites.add(new class_2960(t.getAsString())));
			return sprites;
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException("Can't read " + name, e);
		}
	}
	public class_898 getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public class_827<?> getBlockEntityRenderer(class_2591<?> type) { return blockEntityRenderers.get(type); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_703 createParticle(class_2394 effect, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
		class_707 factory = particleFactories.get(effect.getType());
		return factory == null ? null : factory.method_3090(effect, world, x, y, z, vx, vy, vz);
	}

	/** What one frame drew: the world's vertices by layer, and the HUD and screen calls. */
	public record Frame(class_4597.Recording world, class_332 gui) {}

	/** Draws a frame: the world's entities through their renderers, its block entities through theirs, its particles into their sheets' layers, then the HUD callbacks and the open screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Frame renderFrame(float tickDelta) {
		class_4597.Recording provider = new class_4597.Recording();
		class_4587 matrices = new class_4587();
		// Every entity and block entity is drawn at full light, not the light at its own position
		// as in the game.
		int light = 15728880;
		for (class_1297 entity : new java.util.ArrayList<>(world.getEntities())) {
			if (entity == field_1724 || entity.isRemoved()) continue;
			entityRenderDispatcher.render(entity, tickDelta, matrices, provider, light);
		}
		for (class_2586 be : new java.util.ArrayList<>(world.blockEntities.values())) {
			class_827 renderer = blockEntityRenderers.get(be.getType());
			if (renderer == null || be.isRemoved()) continue;
			matrices.method_22903();
			matrices.method_46416(be.getPos().method_10263(), be.getPos().method_10264(), be.getPos().method_10260());
			renderer.method_3569(be, tickDelta, matrices, provider, light, class_4608.field_21444);
			matrices.method_22909();
		}
		// A fresh camera, not the player's view, is given to every particle.
		class_4184 camera = new class_4184();
		for (class_703 particle : world.getActiveParticles()) particle.method_3074(provider.getBuffer(particle.method_18122().getLayer()), camera, tickDelta);
		if (!matrices.isEmpty()) throw new IllegalStateException("Pose stack not empty after the world was drawn");
		class_332 gui = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(gui, tickDelta);
		// The screen always gets mouse position 0, 0.
		if (currentScreen != null) currentScreen.render(gui, 0, 0, tickDelta);
		if (!gui.method_51448().isEmpty()) throw new IllegalStateException("Pose stack not empty after the HUD was drawn");
		return new Frame(provider, gui);
	}

	/** As the game does when the server opens a screen: makes the handler on the client from the opening data and opens its registered screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_465<?> openHandledScreen(class_3917<?> type, int syncId, class_2561 title, class_2540 openingData) {
		class_3929.class_3930 provider = class_3929.getProvider(type);
		if (provider == null) throw new IllegalStateException("No screen registered for " + type);
		class_1661 inventory = field_1724.method_31548();
		class_1703 handler = type instanceof net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType ext ? ext.create(syncId, inventory, openingData) : type.create(syncId, inventory);
		class_465<?> screen = provider.create(handler, inventory, title);
		screen.init(window.method_4486(), window.method_4502());
		field_1724.field_7512 = handler;
		currentScreen = screen;
		return screen;
	}
	public class_465<?> getCurrentScreen() { return currentScreen; }

	/** Holds or lets go of the key a binding is bound to. */
	public void setKeyHeld(class_304 binding, boolean held) {
		if (held) class_3675.PRESSED.add(binding.getBoundKey().method_1444()); else class_3675.PRESSED.remove(binding.getBoundKey().method_1444());
	}
	/** The tooltip lines of a stack as the client player sees them. */
	public java.util.List<String> tooltipOf(class_1799 stack) { return stack.method_7950(field_1724, class_1836.BASIC).stream().map(class_2561::getString).toList(); }
	public void tick() { world.tick(); }
}
