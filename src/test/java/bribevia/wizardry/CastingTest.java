package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.helpers.SpellCastContext;
import bribevia.wizardry.helpers.TriggerSpellRunner;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;
import bribevia.wizardry.items.custom.wand.WandItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test method, so every test starts from a freshly
 * bootstrapped server, with a new caster and a new target in the same world.
 */
class CastingTest {
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 caster = StandInLauncher.createPlayer(server, world);
	private final class_3222 target = StandInLauncher.createPlayer(server, world);

	/** A wand1 in the caster's main hand whose "Spells" list holds the given spell ids in slot order. */
	private class_1799 wandWith(String... spellIds) {
		class_1799 wand = Wands.holding("wand1", 0, spellIds);
		wand.method_7948().method_10569("last_spell_index", spellIds.length - 1); // as the wandbuilding table writes it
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
		// One tick both fires the bolt and adds a point of recharge. Spark bolt's cost of 5 still
		// leaves mana below the maximum.
		server.tick();
		assertTrue(wand.method_7969().method_10550("mana") < ((WandItem) wand.method_7909()).wandInfo.maxMana);
		assertEquals(3f, damageAfterFiveTicks());
	}

	@Test
	void spentManaComesBackThroughInventoryTicks() {
		class_1799 wand = wandWith("spark_bolt");
		wand.method_7948().method_10569("mana", 0);
		// The off-hand stack is taken after mana is zeroed. With a wand in each hand, one run
		// checks recharge in both.
		class_1799 offHand = wand.method_7972();
		caster.method_6122(class_1268.field_5810, offHand);
		for (int i = 0; i < 20; i++) server.tick();
		// manaRecharge is per second: twenty ticks give it back once, in either hand.
		assertEquals(((WandItem) wand.method_7909()).wandInfo.manaRecharge, wand.method_7969().method_10550("mana"));
		assertEquals(((WandItem) wand.method_7909()).wandInfo.manaRecharge, offHand.method_7969().method_10550("mana"));
	}

	@Test
	void damageUpBeforeSparkBoltDealsMore() {
		useWandAtTarget(wandWith("damage_up", "spark_bolt"));
		assertEquals(5f, damageAfterFiveTicks()); // spark bolt 3, damage_up +2
	}

	private List<MagicProjectileEntity> projectiles() {
		// Finds projectiles only within 500 blocks of the origin on each axis.
		return world.method_8390(MagicProjectileEntity.class, new class_238(-500, -500, -500, 500, 500, 500), e -> true);
	}

	/** Uses the wand with the target out of the way and returns the ticks (from 0) on which new projectiles appeared. */
	private List<Integer> castTicks(class_1799 wand, int ticks) {
		// The target is well off the +z path, so each cast shows up as new projectiles that keep
		// flying.
		target.method_5814(50, 64, 0);
		wand.method_7909().method_7836(world, caster, class_1268.field_5808);
		Set<MagicProjectileEntity> seen = new LinkedHashSet<>();
		List<Integer> castTicks = new ArrayList<>();
		for (int i = 0; i < ticks; i++) {
			server.tick();
			// addAll is true when at least one projectile is new, so a use that fires several
			// bolts counts as one cast tick. i is 0 on the first tick after the use.
			if (seen.addAll(projectiles())) castTicks.add(i);
		}
		return castTicks;
	}

	@Test
	void triplicateBoltFiresAFanOfThreeAndTheMiddleOneHurts() {
		useWandAtTarget(wandWith("triplicate_bolt"));
		server.tick();
		assertEquals(3, projectiles().size());
		assertEquals(2f, damageAfterFiveTicks()); // the side bolts pass 8 degrees to each side
	}

	@Test
	void pollenDriftsTowardAHostileMob() {
		ExplodingMushroomEntity mob = new ExplodingMushroomEntity(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, world);
		// The mob is four blocks to the side and two ahead, off the line to the target. Only
		// steering can give the pollen a positive x speed.
		mob.method_5814(caster.method_23317() + 4, caster.method_23318(), caster.method_23321() + 2);
		world.method_8649(mob);
		useWandAtTarget(wandWith("pollen"));
		for (int i = 0; i < 4; i++) server.tick();
		assertTrue(projectiles().get(0).method_18798().field_1352 > 0.02); // pollen's own Tick steers it
	}

	@Test
	void dropperPathSpeedsTheBoltUpAndTurnsItDown() {
		useWandAtTarget(wandWith("dropper_path", "spark_bolt"));
		server.tick();
		MagicProjectileEntity bolt = projectiles().get(0);
		assertEquals(2.4, bolt.method_18798().method_1033(), 1e-4); // spark bolt's 2, x1.2
		server.tick();
		class_243 velocity = bolt.method_18798();
		// One tick later all the motion is downward: no x or z speed is left, and y passes 2
		// blocks a tick.
		assertEquals(0, velocity.field_1352, 1e-6);
		assertEquals(0, velocity.field_1350, 1e-6);
		assertTrue(velocity.field_1351 < -2);
	}

	@Test
	void doubleCastFiresTwoSpellsInOneUse() {
		// double_cast takes the two spells after it in the same use.
		useWandAtTarget(wandWith("double_cast", "spark_bolt", "spark_bolt"));
		server.tick();
		assertEquals(2, projectiles().size());
	}

	@Test
	void triggerBoltCastsTheNextSpellWhereItHits() {
		useWandAtTarget(wandWith("spark_bolt_with_trigger", "spark_bolt"));
		float before = target.method_6032();
		while (target.method_6032() == before) server.tick();
		List<MagicProjectileEntity> bolts = projectiles();
		assertEquals(1, bolts.size()); // the trigger bolt is gone, its payload is not cast from the wand
		assertFalse(bolts.get(0) instanceof MagicProjectileEntityWithTrigger);
		// The payload bolt starts exactly at the target's position, where the trigger bolt hit.
		assertEquals(target.method_19538(), bolts.get(0).method_19538());
		server.tick();
		assertTrue(bolts.get(0).isRemoved()); // the payload bolt starts inside the target and hits it
		assertEquals(3f, before - target.method_6032()); // one tick after the first hit: the hurt cooldown adds nothing for an equal one
	}

	@Test
	void aTriggerBoltInTheLastSlotCarriesNoPayload() {
		class_1799 wand = wandWith("spark_bolt", "spark_bolt_with_trigger");
		wand.method_7948().method_10569("current_spell_index", 1); // the spark bolt went on the last use
		useWandAtTarget(wand);
		server.tick();
		// With nothing after it in the wand, the trigger bolt gets an empty payload.
		assertTrue(((MagicProjectileEntityWithTrigger) projectiles().get(0)).containedSpells.isEmpty());
	}

	@Test
	void aTriggerBeforeAnEmptySlotTakesTheSpellsAfterIt() {
		// As a reloaded trigger bolt or curse holds them when a saved spell id is no longer known.
		List<SpellInstance> spells = List.of(new SpellInstance((SpellItem) WizardryItems.SPARK_BOLT_WITH_TRIGGER, 0),
				new SpellInstance(null, 1), new SpellInstance((SpellItem) WizardryItems.SPARK_BOLT, 0));
		target.method_5814(50, 64, 0);
		// Runs the list without a wand, from the caster's eye position. The target is out of the
		// way, so the trigger bolt is still in flight after one tick.
		TriggerSpellRunner.run(spells, new SpellCastContext(world, caster, server, caster.method_33571(), 0, 0, 0));
		server.tick();
		List<SpellInstance> payload = ((MagicProjectileEntityWithTrigger) projectiles().get(0)).containedSpells;
		// The null slot is left out of the payload; only the spark bolt after it is carried.
		assertEquals(List.of(WizardryItems.SPARK_BOLT), payload.stream().map(spell -> spell.spell).toList());
	}

	@Test
	void aBoltReloadedInFlightKeepsItsModifiers() {
		useWandAtTarget(wandWith("damage_up", "spark_bolt"));
		server.tick();
		MagicProjectileEntity reloaded = new MagicProjectileEntity(WizardryEntities.MAGIC_PROJECTILE, world);
		// Writes the bolt to NBT and reads it back into a new entity.
		reloaded.method_5651(projectiles().get(0).method_5647(new class_2487()));
		assertTrue(List.of(reloaded.getModifiers()).contains(WizardryItems.DAMAGE_UP));
	}

	@Test
	void triggerBoltOnAWallsNorthFaceCastsItsPayloadReflected() {
		// A wall in the plane z = 10, 19 blocks wide and 11 high, for the trigger bolt to strike.
		for (int x = -3; x <= 15; x++) for (int y = 60; y <= 70; y++) world.method_8501(new class_2338(x, y, 10), class_2246.field_10340.method_9564());
		caster.method_36456(-30); // looks along (0.5, 0, 0.87): the bolt meets the wall at x of about 6
		target.method_5814(7.7, 64, 7); // on the mirrored path, 3 blocks out from the wall
		class_1799 wand = wandWith("spark_bolt_with_trigger", "spark_bolt");
		float before = target.method_6032();
		wand.method_7909().method_7836(world, caster, class_1268.field_5808);
		// Nine ticks: six for the bolt to reach the wall, and the rest for the payload's flight
		// back.
		for (int i = 0; i < 9; i++) server.tick();
		assertEquals(3f, before - target.method_6032()); // the payload starts on the face at tick 6 and flies back out to the target
	}

	@Test
	void utilitySpellsMoveTheCastPointAndAddMana() {
		class_1799 wand = wandWith("add_mana", "long_distance_cast", "spark_bolt");
		wand.method_7948().method_10569("mana", 10);
		useWandAtTarget(wand);
		server.tick();
		// long_distance_cast moves the cast point 4 blocks ahead along the look, so the bolt
		// starts there.
		assertEquals(caster.method_23321() + 4, projectiles().get(0).method_23321(), 0.05);
		assertEquals(10 + 30 - 6 - 5 + 1, wand.method_7969().method_10550("mana")); // add_mana costs -30; one tick of recharge
	}

	@Test
	void castDelayRechargeAndTheIndexWrap() {
		class_1799 wand = wandWith("spark_bolt", "spark_bolt");
		// Wand delay 0.27s (5 ticks) + spark bolt 0.05s (1 tick); the recharge (0.49s, 10 ticks) is only
		// stored at the first wrap, so the first round goes without it.
		assertEquals(List.of(0, 6, 12, 18, 28, 34), castTicks(wand, 40));
		// Six casts from two slots end on a wrap, back at slot 0.
		assertEquals(0, wand.method_7969().method_10550("current_spell_index"));
	}

	@Test
	void limitedCastsCountDownAndADrainedSpellIsSkipped() {
		class_1799 wand = wandWith("healing_bolt", "spark_bolt");
		// 10 is the NBT compound type. Slot 0, the healing bolt, is left with a single cast.
		wand.method_7969().method_10554("Spells", 10).getCompound(0).method_10569("remainingCasts", 1);
		castTicks(wand, 20);
		assertEquals(0, wand.method_7969().method_10554("Spells", 10).getCompound(0).method_10550("remainingCasts"));
		// Three uses: the third finds healing bolt without casts, skips it and casts spark bolt.
		assertEquals(List.of("wizardry:healing_bolt", "wizardry:spark_bolt", "wizardry:spark_bolt"),
				projectiles().stream().map(bolt -> bolt.getSpellItem().getSpellInfo().id).toList());
	}

	@Test
	void aSpellIsSkippedForWantOfManaAndTheNextCastInItsPlace() {
		class_1799 wand = wandWith("digging_bolt", "spark_bolt", "spark_bolt");
		wand.method_7948().method_10569("mana", 5); // digging bolt costs 8, spark bolt 5
		// Only one tick, so the single cast has to come on the use itself.
		assertEquals(List.of(0), castTicks(wand, 1));
		assertEquals("wizardry:spark_bolt", projectiles().get(0).getSpellItem().getSpellInfo().id);
		assertEquals(0 + 1, wand.method_7969().method_10550("mana")); // spark bolt's 5 spent; one tick of recharge
		assertEquals(2, wand.method_7969().method_10550("current_spell_index")); // steps on past the one spell cast
	}

	@Test
	void alphaStandingForAnEmptySlotCastsNothing() {
		class_1799 wand = wandWith("no_longer_a_spell", "alpha"); // first_spell_index 0: the slot kept empty
		assertEquals(List.of(), castTicks(wand, 2));
	}

	@Test
	void aWandWithOnlyModifiersCastsNothing() {
		class_1799 wand = wandWith("damage_up", "speed_up");
		assertEquals(List.of(), castTicks(wand, 5));
		// A wand that casts nothing writes neither mana nor last_use_tick.
		assertFalse(wand.method_7969().method_10545("mana"));
		assertFalse(wand.method_7969().method_10545("last_use_tick"));
	}
}
