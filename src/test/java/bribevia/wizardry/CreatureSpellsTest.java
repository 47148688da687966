/*
 * Server-side tests for spells that act on creatures: healing, status effects, knockback, curses,
 * teleporting, returning across worlds and spell eggs. Each instance has a caster and a target
 * player in the overworld, and the initializer puts the target six blocks along +z. cast loads the
 * listed spells into a test_wand, uses it once and runs one tick; ticks then advances the server.
 * The curse tests start from curseTargetWithHealingBolt, which leaves the target cursed at 8
 * health. They then read the curse's caster and held spells through the target's CursedEntityData
 * view, also after an NBT round trip.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.misc.CursedEntityData;
import bribevia.wizardry.particles.WizardryParticles;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CreatureSpellsTest {
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 caster = StandInLauncher.createPlayer(server, world);
	private final class_3222 target = StandInLauncher.createPlayer(server, world);

	{
		// The caster looks along +z (yaw 0) at the target six blocks away.
		target.method_5814(caster.method_23317(), caster.method_23318(), caster.method_23321() + 6);
	}

	/** The caster casts the spells once from a test wand (no spread, mana to spare), in one server tick. */
	private void cast(String... spellIds) {
		class_1799 wand = Wands.holding("test_wand", 10, spellIds);
		caster.method_6122(class_1268.field_5808, wand);
		wand.method_7909().method_7836(world, caster, class_1268.field_5808);
		server.tick();
		// Runs only after the tick, once the use has been processed.
		caster.clearActiveItem();
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	@Test
	void healingBoltHealsWhatItHits() {
		target.method_6033(10);
		target.method_5814(caster.method_23317(), caster.method_23318(), caster.method_23321() + 2); // hit before the trail starts
		cast("healing_bolt");
		ticks(2);
		// From 10 health, the healing bolt adds 4.
		assertEquals(14f, target.method_6032());
		assertTrue(world.particles.contains(WizardryParticles.HEALING_PARTICLE)); // from its particle command
	}

	@Test
	void effectProjectilesGiveTheirEffectsAndKnockbackPushesAway() {
		// All five spells go out in the single use made by cast.
		cast("weakening_projectile", "poisoning_projectile", "levitating_projectile", "knockback", "spark_bolt");
		ticks(10);
		for (var effect : List.of(class_1294.field_5911, class_1294.field_5899, class_1294.field_5902))
			assertTrue(target.hasStatusEffect(effect), effect.toString());
		class_243 push = target.method_18798();
		// The push is along +z and upward, away from the caster, which stands at lower z.
		assertTrue(push.field_1350 > 0.5 && push.field_1351 > 0.1, push.toString());
	}

	@Test
	void allSeeingEyeGivesNightVisionToTheCasterAndGlowingAroundIt() {
		cast("all_seeing_eye");
		// The caster gets field_5925 and not field_5912; field_5912 goes to the target six blocks
		// away.
		assertTrue(caster.hasStatusEffect(class_1294.field_5925));
		assertFalse(caster.hasStatusEffect(class_1294.field_5912));
		assertTrue(target.hasStatusEffect(class_1294.field_5912));
	}

	/** Curses the target with a healing bolt inside; returns once the ball has hit. */
	private void curseTargetWithHealingBolt() {
		target.method_6033(10);
		cast("cursed_ball", "healing_bolt");
		// Stops on the first tick the target carries CURSED_EFFECT, so callers start from the hit.
		// The 40-tick cap bounds the wait, and the assertion below fails if the ball never lands.
		for (int i = 0; i < 40 && !target.hasStatusEffect(Wizardry.CURSED_EFFECT); i++) server.tick();
		assertEquals(8f, target.method_6032()); // the ball's 2 damage
	}

	@Test
	void theCurseCastsItsSpellsFromTheTargetWhenItEnds() {
		curseTargetWithHealingBolt();
		CursedEntityData data = (CursedEntityData) target;
		assertEquals(caster.method_5667(), data.wizardry$getCasterUuid());
		// After 100 ticks the curse has ended; the next two ticks let the released bolt reach the
		// target: 8 + 4 = 12.
		ticks(100);
		assertFalse(target.hasStatusEffect(Wizardry.CURSED_EFFECT));
		ticks(2);
		assertEquals(12f, target.method_6032()); // healed by the bolt cast from its own eyes
		assertTrue(data.wizardry$getContainedSpells().isEmpty());
	}

	@Test
	void aCurseWithNoCasterLeftIsDroppedWithoutCasting() {
		curseTargetWithHealingBolt();
		world.removeEntity(caster);
		ticks(105);
		// With the caster gone, nothing is cast: health stays at 8, and the caster id and spells
		// are both cleared.
		assertEquals(8f, target.method_6032());
		assertNull(((CursedEntityData) target).wizardry$getCasterUuid());
		assertTrue(((CursedEntityData) target).wizardry$getContainedSpells().isEmpty());
	}

	@Test
	void theCurseSurvivesAnNbtWriteAndRead() {
		curseTargetWithHealingBolt();
		class_2487 nbt = target.method_5647(new class_2487());
		// A fresh player receives the target's saved NBT, so anything the curse fails to write
		// shows up as a missing caster or spell.
		class_3222 reloaded = new class_3222(server, world);
		reloaded.method_5651(nbt);
		CursedEntityData data = (CursedEntityData) reloaded;
		assertEquals(caster.method_5667(), data.wizardry$getCasterUuid());
		assertEquals(1, data.wizardry$getContainedSpells().size());
		assertEquals(WizardryItems.HEALING_BOLT, data.wizardry$getContainedSpells().get(0).spell);

		// The reloaded creature, in the world in place of the first, keeps its curse: it ends and the bolt is cast.
		world.removeEntity(target);
		world.method_8649(reloaded);
		// 102 ticks cover the curse's end and the bolt's flight; the reloaded player goes from 8
		// to 12 health.
		ticks(102);
		assertFalse(reloaded.hasStatusEffect(Wizardry.CURSED_EFFECT));
		assertEquals(12f, reloaded.method_6032());
		assertTrue(data.wizardry$getContainedSpells().isEmpty());
	}

	@Test
	void teleportBoltMovesTheCasterToWhereItEnds() {
		// Moves the target out of the bolt's path, so the bolt flies on until it ends by itself.
		target.method_5814(20, 64, 0);
		// Traced through the assertion below: 20 less a quarter is 15, which is then held to 12.
		caster.field_6017 = 20;
		caster.method_5728(true);
		cast("teleport_bolt");
		ticks(10);
		// The caster ends between z 7 and 9, where the bolt stopped.
		assertTrue(caster.method_23321() > 7 && caster.method_23321() < 9, String.valueOf(caster.method_23321()));
		assertEquals(12f, caster.field_6017); // a quarter off, at most 12
		assertEquals(0.2, caster.method_18798().field_1350, 1e-6); // pushed on along its look, twice as far while sprinting
	}

	@Test
	void aDuplicatedTeleportBoltLivesAsShortAsTheBolt() {
		target.method_5814(20, 64, 0);
		// The test checks that every MagicProjectileEntity, including the duplicate, is gone
		// within 20 ticks.
		cast("upwards_duplicator", "teleport_bolt");
		ticks(20);
		assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof MagicProjectileEntity));
	}

	@Test
	void returnBringsTheCasterBackAcrossWorldsAndReleasesItsChunk() {
		class_243 start = caster.method_19538();
		cast("return");
		// Casting return keeps chunk (0, 0) forced in the overworld until the caster is brought
		// back.
		assertEquals(List.of(List.of(0, 0)), List.copyOf(world.forcedChunks));
		class_3218 realm = server.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("wizardry", "hidden_realm")));
		// Sends the caster to the hidden_realm world, 100 blocks out, to be brought back from
		// there.
		caster.method_14251(realm, 100, 80, 100, 0, 0);
		caster.field_6017 = 5;
		ticks(100);
		assertEquals(world, caster.method_37908());
		assertTrue(caster.method_19538().method_1022(start) < 1, caster.method_19538().toString());
		assertEquals(0f, caster.field_6017);
		// The chunk is still forced at tick 100 and is released on the next tick.
		assertFalse(world.forcedChunks.isEmpty());
		server.tick(); // released one tick after the marker's lifetime
		assertTrue(world.forcedChunks.isEmpty());
	}

	@Test
	void aFastSpellEggCastsItsSpellsWhereItHits() {
		target.method_6033(10);
		cast("summon_spell_egg", "healing_bolt");
		ticks(12);
		// Twelve ticks after the cast, the target has gone from 10 to 14, healed by the bolt the
		// egg carried.
		assertEquals(14f, target.method_6032()); // the bolt is cast where the egg hit
	}

	@Test
	void aSlowSpellEggDropsAnEggHoldingItsSpells() {
		// One block ahead, so the slowed egg ends close to the target.
		target.method_5814(caster.method_23317(), caster.method_23318(), caster.method_23321() + 1);
		cast("heavy_shot", "heavy_shot", "summon_spell_egg", "healing_bolt");
		ticks(10);
		// Looks for the dropped item within 2 blocks of the target's box.
		class_1542 item = world.method_8390(class_1542.class, target.method_5829().method_1014(2), e -> true).get(0);
		assertEquals(WizardryItems.SPELL_EGG, item.getStack().method_7909());
		class_2499 spells = item.getStack().method_7969().method_10554("contained_spells", 8);
		assertEquals("wizardry:healing_bolt", spells.get(0).method_10714());
	}
}
