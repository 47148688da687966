/*
 * Tests spells and explosions on a server: each test sets blocks and players, casts from a wand
 * through cast, ticks the server and then checks blocks, entities, damage, fire and sounds. The
 * caster stays at its starting position unless a test moves it. Damage is read as lost health, so
 * it adds up across casts within one test.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.custom.MagicGround;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.spells.SpellFallingBlockEntity;
import bribevia.wizardry.entities.spells.SpellTntEntity;
import bribevia.wizardry.helpers.ExplosionManager;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class BlockSpellsTest {
	/**
	 * JUnit builds a new instance for each test, so these fields are set up again for every test.
	 */
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 caster = StandInLauncher.createPlayer(server, world);
	private final class_3222 target = StandInLauncher.createPlayer(server, world);

	BlockSpellsTest() {
		target.method_5814(20, 64, 20); // out of the way until a test places it
	}

	/** The caster (at 0.5 64 0.5, looking along +z) uses a wand10 (no spread) holding these spells; then the server ticks. */
	private void cast(int ticks, String... spellIds) {
		class_1799 wand = Wands.holding("wand10", 1, spellIds); // one cast left, for spells with limited casts
		caster.method_6122(class_1268.field_5808, wand);
		// Calls the wand item's use directly with the caster and the main hand.
		wand.method_7909().method_7836(world, caster, class_1268.field_5808);
		server.tick();
		caster.method_6122(class_1268.field_5808, class_1799.field_8037); // one cast only
		// With the tick above, cast(n) runs n server ticks in all; cast(1) adds none here.
		ticks(ticks - 1);
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	private void set(int x, int y, int z, class_2248 block) {
		world.method_8501(new class_2338(x, y, z), block.method_9564());
	}

	private class_2248 at(int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26204();
	}

	private long count(Class<?> type) {
		// Counts by isInstance, so subclasses count too.
		return world.getEntities().stream().filter(type::isInstance).count();
	}

	private float hurt(class_3222 player) {
		// Lost health is max minus current, so 0 means unhurt and a player at 16 of 20 reads 4.
		return player.method_6063() - player.method_6032();
	}

	@Test
	void diggingBoltBreaksTheBlockItHitsAndDropsIt() {
		set(0, 65, 1, class_2246.field_10340);
		// The stone sits one block ahead of the caster along +z at head height, in the bolt's
		// path.
		cast(2, "digging_bolt");
		assertEquals(class_2246.field_10124, at(0, 65, 1));
		// A dropped item entity holding stone shows the block was broken as a drop, not just
		// removed.
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.getStack().method_7909() == class_1802.STONE));
	}

	@Test
	void diggingLeavesHarderBlocksAndHurtsATargetAtTheCastPointInstead() {
		set(0, 65, 1, class_2246.field_10535); // anvil, hardness 5: over digging_bolt's 3, within powerful's 5
		cast(2, "digging_bolt");
		assertEquals(class_2246.field_10535, at(0, 65, 1));
		cast(2, "powerful_digging_bolt");
		assertEquals(class_2246.field_10124, at(0, 65, 1));

		set(0, 65, 1, class_2246.field_10340);
		target.method_5814(0.5, 64, 0.5);
		cast(2, "digging_bolt");
		// With the target on the cast point, the bolt deals exactly 4 to it and leaves the stone
		// ahead untouched.
		assertEquals(4f, hurt(target));
		assertEquals(class_2246.field_10340, at(0, 65, 1));
	}

	@Test
	void magicMissileExplodesWhereItCollides() {
		for (int y = 64; y <= 66; y++) set(0, y, 5, class_2246.field_10340);
		// The target stands beside the three-high column, close enough for the blast to reach it.
		target.method_5814(1.5, 64, 4);
		cast(10, "magic_missile");
		assertEquals(class_2246.field_10124, at(0, 65, 5));
		assertTrue(hurt(target) > 0);
		// The explosion sound id must appear among the sounds the world recorded.
		assertTrue(world.sounds.contains(class_3417.field_15152.getId().toString()));
	}

	@Test
	void tntSpellThrowsATntThatExplodesWhenItsFuseRunsOut() {
		// A stone floor of 9 by 13 blocks at y 63, under the caster's line of fire, catches the
		// thrown TNT.
		for (int x = -4; x <= 4; x++) for (int z = -2; z <= 10; z++) set(x, 63, z, class_2246.field_10340);
		cast(80, "tnt");
		// After 80 ticks the TNT still exists and the caster is unhurt; the one tick below sets it
		// off.
		assertEquals(1, count(SpellTntEntity.class));
		assertEquals(0f, hurt(caster));
		ticks(1);
		assertEquals(0, count(SpellTntEntity.class));
		assertTrue(hurt(caster) > 0); // the caster stands in the blast
		// The floor block just ahead of the caster is blown away.
		assertEquals(class_2246.field_10124, at(0, 63, 1));
	}

	@Test
	void explosionSetsOffTntInItsRadius() {
		set(1, 64, 0, class_2246.TNT);
		ExplosionManager.explode(world, new class_2338(0, 64, 0), null, null, 2, 10, 5, List.of(), false);
		// The TNT block is removed and replaced by one primed TNT entity.
		assertEquals(class_2246.field_10124, at(1, 64, 0));
		assertEquals(1, count(class_1541.class));
	}

	@Test
	void sonicShriekQueuesExplosionsThatGoOffOnLaterTicks() {
		set(0, 65, 5, class_2246.field_10340);
		target.method_5814(0, 64, 3);
		cast(5, "sonic_shriek");
		// Five ticks in, the shriek has not hurt the target yet; ten ticks later it has.
		assertEquals(0f, hurt(target));
		ticks(10);
		assertTrue(hurt(target) > 0);
		assertEquals(0f, hurt(caster)); // the owner is spared
		assertEquals(class_2246.field_10340, at(0, 65, 5)); // queued shrieks break nothing
	}

	@Test
	void preservingKeepsBlocksAndHarmlessShotKeepsEntitiesUnhurt() {
		set(0, 65, 1, class_2246.field_10340);
		cast(2, "preserving_projectile", "digging_bolt");
		// Preserving, placed before digging_bolt, stops the bolt from breaking the stone.
		assertEquals(class_2246.field_10340, at(0, 65, 1));
		set(0, 65, 1, class_2246.field_10124);

		for (int y = 64; y <= 66; y++) set(0, y, 5, class_2246.field_10340);
		target.method_5814(1.5, 64, 4);
		cast(10, "preserving_projectile", "magic_missile");
		// Preserving keeps the column intact while the missile still hurts the target.
		assertEquals(class_2246.field_10340, at(0, 65, 5));
		float preservedHit = hurt(target);
		assertTrue(preservedHit > 0);

		cast(10, "harmless_shot", "magic_missile");
		assertEquals(class_2246.field_10124, at(0, 65, 5));
		// Damage is not reset between casts, so an unchanged total means the harmless shot broke
		// the block but added no damage.
		assertEquals(preservedHit, hurt(target));
	}

	@Test
	void explosionDamageFallsOffWithDistanceAndIsCutBehindAHardBlock() {
		class_3222 far = StandInLauncher.createPlayer(server, world), shielded = StandInLauncher.createPlayer(server, world);
		target.method_5814(0, 63, 1);
		far.method_5814(0, 63, 3);
		shielded.method_5814(3, 63, 0);
		set(2, 64, 0, class_2246.field_10382); // water, hardness 100: over the explosion's 6
		ExplosionManager.explode(world, new class_2338(0, 64, 0), null, null, 4, 12, 6, List.of(), false);
		assertTrue(hurt(target) > hurt(far));
		assertTrue(hurt(far) > 6 * 0.2f);
		// The shielded player, behind the water at x 2, takes exactly 6 times 0.2, which is 1.2,
		// while the far player in the open takes more.
		assertEquals(6 * 0.2f, hurt(shielded), 1e-4);
		assertEquals(class_2246.field_10382, at(2, 64, 0));
	}

	@Test
	void aHardBlockShieldsOnlyWhatLiesBehindItAtNegativeCoordinatesToo() {
		set(-9, 64, 0, class_2246.field_10382); // water, east of the center
		set(-7, 64, 0, class_2246.field_10340); // behind it
		set(-12, 64, 0, class_2246.field_10340); // west of the center, in the open
		ExplosionManager.explode(world, new class_2338(-10, 64, 0), null, null, 4, 12, 6, List.of(), false);
		// With the centre at x -10, the water at -9 shields the stone at -7 behind it, while the
		// stone at -12 on the open side is destroyed.
		assertEquals(class_2246.field_10340, at(-7, 64, 0));
		assertEquals(class_2246.field_10124, at(-12, 64, 0));
	}

	@Test
	void queuedExplosionGoesOffOnItsTickAndOnlyInItsOwnWorld() {
		class_3218 realm = null;
		// realm ends as the last world that is not the test world.
		for (class_3218 w : server.getWorlds()) if (w != world) realm = w;
		class_3222 elsewhere = StandInLauncher.createPlayer(server, realm);
		ExplosionManager.QueueExplosion(world, 3, new class_2338(0, 64, 0), 2, 8, 7, null);
		ticks(2);
		assertEquals(0f, hurt(caster));
		ticks(1);
		// Queued with 3, the explosion does nothing for two ticks and hurts the caster near its
		// position on the third.
		assertTrue(hurt(caster) > 0);
		assertEquals(0f, hurt(elsewhere));
		// Once the explosion has gone off, its entry leaves the queue.
		assertFalse(ExplosionManager.queueHasPosition(new class_2338(0, 64, 0)));
	}

	@Test
	void anvilHurtsWhatItFallsOnAndSettlesIntoAnAnvilBlock() {
		caster.method_5814(0.5, 80, 0.5);
		// The caster is raised to y 80 and looks straight down, so the anvil falls onto the target
		// below.
		caster.setPitch(90);
		set(0, 63, 0, class_2246.field_10340);
		target.method_5814(0.5, 64, 0.5);
		cast(1, "anvil");
		SpellFallingBlockEntity falling = (SpellFallingBlockEntity) world.getEntities().stream().filter(e -> e instanceof SpellFallingBlockEntity).findFirst().orElseThrow();
		SpellFallingBlockEntity reloaded = WizardryEntities.SPELL_FALLING_BLOCK.create(world);
		// Saving and loading the falling anvil must keep its block state as the anvil's default
		// state.
		reloaded.method_5651(falling.method_5647(new class_2487()));
		assertEquals(class_2246.field_10535.method_9564(), reloaded.method_6962());
		ticks(59);
		assertEquals(15f, hurt(target)); // its 15, once: the passes after the first fall within the hurt cooldown
		assertEquals(class_2246.field_10535, at(0, 64, 0));
		// Only players remain: the falling entity is gone and no item was dropped.
		assertEquals(0, count(class_1297.class) - count(class_3222.class));
	}

	@Test
	void summonPlatformPutsMagicGroundThatLastsUntilItsScheduledTick() {
		set(1, 65, 2, class_2246.field_10382);
		set(-1, 65, 2, class_2246.field_10340);
		cast(1, "summon_platform"); // centred 0.7 ahead of the cast point: on 0 65 1
		int placed = 0;
		// Counts the magic ground in the 3 by 3 square at y 65 around 0 65 1.
		for (int x = -1; x <= 1; x++) for (int z = 0; z <= 2; z++) if (at(x, 65, z) instanceof MagicGround) placed++;
		assertEquals(8, placed); // the stone stays
		// Magic ground placed into water is waterlogged; ground placed where there was no water is
		// not.
		assertTrue(world.method_8320(new class_2338(1, 65, 2)).method_11654(MagicGround.WATERLOGGED));
		assertFalse(world.method_8320(new class_2338(0, 65, 1)).method_11654(MagicGround.WATERLOGGED));
		ticks(299);
		assertEquals(WizardryBlocks.MAGIC_GROUND, at(0, 65, 1));
		ticks(1);
		// The ground is still there 300 ticks after the use and gone on tick 301.
		assertEquals(class_2246.field_10124, at(0, 65, 1));
		assertEquals(class_2246.field_10382, at(1, 65, 2)); // the water it held stays
		assertEquals(class_2246.field_10340, at(-1, 65, 2));
	}

	@Test
	void summonWallStandsAcrossTheCastersView() {
		cast(1, "summon_wall");
		// The wall is 3 by 3 in the plane z 1, covering x -1 to 1 and y 64 to 66, one block thick.
		for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) assertEquals(WizardryBlocks.MAGIC_GROUND, at(x, y, 1));
		assertEquals(class_2246.field_10124, at(0, 65, 2));
	}

	@Test
	void placeBlockPlacesTheOffHandBlock() {
		caster.method_6122(class_1268.field_5810, new class_1799(class_1802.STONE, 2));
		cast(1, "place_block");
		assertEquals(class_2246.field_10340, at(0, 65, 0));
		// One of the two off-hand stones is used up by the placed block.
		assertEquals(1, caster.method_6079().getCount());
		assertTrue(world.sounds.contains("minecraft:block.stone.place"));
	}

	@Test
	void flamingTrailSetsFireAlongThePathAndSetsTheHitEntityBurning() {
		target.method_5814(0, 64, 6);
		cast(5, "flaming_trail", "spark_bolt");
		assertEquals(class_2246.field_10036, at(0, 65, 2));
		// The hit target burns with fewer than 60 fire ticks left.
		assertTrue(target.method_20802() > 0 && target.method_20802() < 60);
	}

	@Test
	void flamingTrailSetsFireAboveTheBlockItHits() {
		set(0, 65, 4, class_2246.field_10340);
		cast(5, "flaming_trail", "spark_bolt");
		// On a block hit, the fire goes on top of the stone rather than in front of it.
		assertEquals(class_2246.field_10036, at(0, 66, 4));
	}
}
