package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribevia.wizardry.items.custom.wand.WandItem;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CastingTest {
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 caster = StandInLauncher.createPlayer(server, world);
	private final class_3222 target = StandInLauncher.createPlayer(server, world);

	/** A wand1 in the caster's main hand whose "Spells" list holds the given spell ids in slot order. */
	private class_1799 wandWith(String... spellIds) {
		class_1799 wand = new class_1799(class_7923.field_41178.method_10223(new class_2960("wizardry", "wand1")));
		class_2499 spells = new class_2499();
		for (String id : spellIds) {
			class_2487 spell = new class_2487();
			spell.method_10582("id", "wizardry:" + id);
			spells.add(spell);
		}
		wand.method_7948().method_10566("Spells", spells);
		caster.method_6122(class_1268.field_5808, wand);
		return wand;
	}

	/** Puts the target 6 blocks in front of the caster (yaw 0 looks along +z) and has the caster use the wand. */
	private void useWandAtTarget(class_1799 wand) {
		target.method_5814(caster.method_23317(), caster.method_23318(), caster.method_23321() + 6);
		wand.method_7909().method_7836(world, caster, class_1268.field_5808);
	}

	/** Five ticks: the first bolt lands, the next cast (after the wand's delay) has not reached the target yet. */
	private float damageAfterFiveTicks() {
		float before = target.method_6032();
		for (int i = 0; i < 5; i++) server.tick();
		return before - target.method_6032();
	}

	@Test
	void sparkBoltHitsThePlayerInItsPathAndSpendsMana() {
		class_1799 wand = wandWith("spark_bolt");
		useWandAtTarget(wand);
		server.tick();
		assertTrue(wand.method_7969().method_10550("mana") < ((WandItem) wand.method_7909()).wandInfo.maxMana);
		assertEquals(3f, damageAfterFiveTicks());
	}

	@Test
	void spentManaComesBackThroughInventoryTicks() {
		class_1799 wand = wandWith("spark_bolt");
		wand.method_7948().method_10569("mana", 0);
		for (int i = 0; i < 20; i++) server.tick();
		// manaRecharge is per second: twenty ticks give it back once.
		assertEquals(((WandItem) wand.method_7909()).wandInfo.manaRecharge, wand.method_7969().method_10550("mana"));
	}

	@Test
	void damageUpBeforeSparkBoltDealsMore() {
		useWandAtTarget(wandWith("damage_up", "spark_bolt"));
		assertEquals(5f, damageAfterFiveTicks()); // spark bolt 3, damage_up +2
	}
}
