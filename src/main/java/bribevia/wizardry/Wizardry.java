/*
 * Mod entry point: onInitialize registers the mod's effect, block entities, screen handlers,
 * items, item groups, loot table changes, flammability, entities and their attributes, sounds,
 * world features and particles. It also runs a small delay scheduler. scheduleTask files a
 * Runnable under an absolute server tick number, and tick, hooked to the end of every server tick,
 * runs and drops the batch filed for that tick.
 */
package bribevia.wizardry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;
import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.ExplosionManager;
import bribevia.wizardry.helpers.HiddenRealm;
import bribevia.wizardry.items.WizardryItemGroup;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.misc.CursedEffect;
import bribevia.wizardry.misc.WizardryLootTableModifiers;
import bribevia.wizardry.particles.WizardryParticles;
import bribevia.wizardry.screen.WizardryScreenHandlers;
import bribevia.wizardry.sounds.WizardrySounds;
import bribevia.wizardry.world.WizardryConfiguredFeatures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Wizardry implements ModInitializer {
	public static final String MOD_ID = "wizardry";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Built once at class load; registerEffects then registers this instance under the id
	 * wizardry:cursed.
	 */
	public static final class_1291 CURSED_EFFECT =  new CursedEffect();

	public static void registerEffects() {
		class_2378.method_10230(class_7923.field_41174, new class_2960(Wizardry.MOD_ID, "cursed"), CURSED_EFFECT);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Wizardry Mod Loading Initiated");
		WizardryBlockEntities.registerBlockEntities();
		WizardryScreenHandlers.registerScreenHandlers();
		WizardryItems.RegisterItems();
		WizardryItemGroup.RegisterItemGroups();

		WizardryLootTableModifiers.modifyLootTables();

		//Flammable blocks need to be manually set
		FlammableBlockRegistry.getDefaultInstance().add(WizardryBlocks.EXPLODING_FUNGUS, 20, 40);
		FlammableBlockRegistry.getDefaultInstance().add(WizardryBlocks.EXPLODING_FUNGUS_STEM, 10, 20);

		WizardryEntities.registerEntities();
		WizardrySounds.registerSounds();
		HiddenRealm.InitTick();
		HiddenRealm.HiddenRealmDeath();
		WizardryConfiguredFeatures.registerFeatures();
		FabricDefaultAttributeRegistry.register(WizardryEntities.FORGOTTEN_MAGE_ENTITY, WizardBossEntity.createWizardBossAttributes());
		FabricDefaultAttributeRegistry.register(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, ExplodingMushroomEntity.createExplodingMushroomAttributes());
		ExplosionManager.InitTimedExplosionManager();
		WizardryParticles.register(); //registers all the global particle types
		registerEffects();

		ServerTickEvents.END_SERVER_TICK.register(Wizardry::tick);
	}

	/**
	 * Maps an absolute tick number to the tasks due then, in scheduling order; a batch runs only
	 * if tick later sees that exact number.
	 */
	private static final Map<Long, List<Runnable>> tasks = new HashMap<>();

	/**
	 * Example: called at tick 1000 with delay 20, the task is filed under 1020. A negative delay,
	 * or a key for a tick whose tick call has already passed, is never removed, so that task never
	 * runs.
	 */
	public static void scheduleTask(MinecraftServer server, int delayTicks, Runnable task) {
		long runTick = server.method_3780() + delayTicks;
		tasks.computeIfAbsent(runTick, k -> new ArrayList<>()).add(task);
	}

	public static void tick(MinecraftServer server) {
		long tick = server.method_3780();
		// Removing the batch before running it means each task runs once and the map does not
		// grow. If a task throws, the rest of that batch is lost, because the list is already
		// gone.
		List<Runnable> run = tasks.remove(tick);
		if (run != null) {
			for (Runnable r : run) {
				r.run();
			}
		}
	}
}
