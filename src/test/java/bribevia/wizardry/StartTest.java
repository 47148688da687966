/*
 * Checks that bootstrapping the server puts the mod's content into the game registries and that
 * Wizardry.scheduleTask runs a task once, a set number of ticks later. Lookups by wizardry id must
 * return the mod's own classes or objects, and reverse lookups of its block entity, entity and
 * screen handler types must find them. The scheduling half then counts runs and records the server
 * tick at which the task ran.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import bribevia.wizardry.blocks.custom.WandbuildingTableBlock;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.wand.WandItem;
import bribevia.wizardry.screen.WizardryScreenHandlers;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void bootstrapRegistersTheModAndRunsScheduledTasksOnce() {
		MinecraftServer server = StandInLauncher.bootstrap();

		// Looked up by id and checked by type: spark_bolt must be a SpellItem, wand1 a WandItem
		// and the table block a WandbuildingTableBlock.
		assertInstanceOf(SpellItem.class, class_7923.field_41178.method_10223(new class_2960("wizardry", "spark_bolt")));
		assertInstanceOf(WandItem.class, class_7923.field_41178.method_10223(new class_2960("wizardry", "wand1")));
		assertInstanceOf(WandbuildingTableBlock.class, class_7923.field_41175.method_10223(new class_2960("wizardry", "wandbuilding_table")));
		assertNotNull(class_7923.field_41181.method_10221(WizardryBlockEntities.WANDBUILDING_TABLE_BLOCK_ENTITY));
		assertEquals(new class_2960("wizardry", "forgotten_mage"), class_7923.field_41177.method_10221(WizardryEntities.FORGOTTEN_MAGE_ENTITY));
		// The forgotten mage must have default attributes registered, including the one checked
		// here.
		assertTrue(FabricDefaultAttributeRegistry.get(WizardryEntities.FORGOTTEN_MAGE_ENTITY).has(class_5134.field_23716));
		assertEquals(new class_2960("wizardry", "wandbuilding_table"), class_7923.field_41187.method_10221(WizardryScreenHandlers.WANDBUILDING_TABLE_SCREEN_HANDLER));
		// The same effect object as the mod's static field must be the one registered as
		// wizardry:cursed.
		assertSame(Wizardry.CURSED_EFFECT, class_7923.field_41174.method_10223(new class_2960("wizardry", "cursed")));

		AtomicInteger runs = new AtomicInteger();
		// A one-element array lets the lambda record the tick it ran at.
		int[] ranAt = new int[1];
		// The task is due 3 ticks ahead, and six ticks are run, so a repeat or a late run would
		// show up as a count above one or as the wrong tick.
		Wizardry.scheduleTask(server, 3, () -> { runs.incrementAndGet(); ranAt[0] = server.method_3780(); });
		int start = server.method_3780();
		for (int i = 0; i < 6; i++) server.tick();
		assertEquals(1, runs.get());
		// It must have run on exactly the third tick after start.
		assertEquals(start + 3, ranAt[0]);
	}
}
