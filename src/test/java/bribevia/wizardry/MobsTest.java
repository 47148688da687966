package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.items.WizardryItems;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * Each test gets a fresh server. The player starts at (0.5, 64, 0.5).
 */
class MobsTest {
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 player = StandInLauncher.createPlayer(server, world); // at (0.5, 64, 0.5)

	private <T extends class_1297> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Removed entities are skipped, so counts and the first element only see live ones.
		for (class_1297 e : world.getEntities()) if (type.isInstance(e) && !e.isRemoved()) found.add(type.cast(e));
		return found;
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	/** Stone under the player, for mushrooms to walk on. */
	private void floor() {
		for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
	}

	/** A boss anchored where it stands, as the spawner makes it. */
	private WizardBossEntity boss(double x, double y, double z) {
		WizardBossEntity boss = new WizardBossEntity(WizardryEntities.FORGOTTEN_MAGE_ENTITY, world);
		boss.method_5814(x, y, z);
		// The anchor is the boss's own block position. The spawner does the same, as the first
		// test checks.
		boss.setSpawnPosition(boss.method_24515());
		world.method_8649(boss);
		return boss;
	}

	/** Ticks with the player kept the given distance south of the boss, then removes the boss; each attack start as "tick:attack state". */
	private List<String> attacks(WizardBossEntity boss, double distance, int n) {
		List<String> starts = new ArrayList<>();
		byte last = 0;
		for (int t = 1; t <= n; t++) {
			// The player is put back before every tick, so the boss's hovering never changes the
			// distance being tested.
			player.method_5814(boss.method_23317(), boss.method_23318(), boss.method_23321() + distance);
			player.method_6033(20); // only the choice of attack is watched here, so its results are cleared
			all(ExplodingMushroomEntity.class).forEach(class_1297::method_31472);
			all(MagicProjectileEntity.class).forEach(class_1297::method_31472);
			server.tick();
			// Only a change to a non-zero state is recorded. Two runs of the same attack with no
			// zero tick between them count as one start.
			if (boss.getAttackState() != last && boss.getAttackState() != 0) starts.add(t + ":" + boss.getAttackState());
			last = boss.getAttackState();
		}
		// The boss is removed so it cannot act during the next call, which creates a new boss at
		// the same spot.
		boss.method_31472();
		return starts;
	}

	@Test
	void mageFromItsSpawnerShowsItsBarHoversFacesThePlayerAndAttacks() {
		class_2338 at = new class_2338(0, 64, 12);
		world.method_8652(at, WizardryBlocks.WIZARD_BOSS_SPAWNER.method_9564(), 3);
		server.tick();
		WizardBossEntity boss = all(WizardBossEntity.class).get(0);
		assertEquals(at, boss.getSpawnPosition());
		assertEquals(12, boss.method_5647(new class_2487()).method_10550("spawnZ"));
		assertEquals(1, player.bossBars.size()); // the player is tracking it
		assertEquals(-180, boss.method_36454(), 5); // facing the player to the north
		ticks(19);
		assertEquals(3, all(ExplodingMushroomEntity.class).size()); // summoned first, 20 ticks in
		attacks(boss, 12, 22); // the player kept 12 away: out of the shockwave's 7 as the mage hovers, mushrooms cleared
		assertEquals(4, world.sounds.stream().filter(s -> s.equals("wizardry:cast_powerful_projectile")).count()); // then a volley of missiles
		double fromSpawn = boss.method_19538().method_1022(class_243.method_24955(at));
		assertTrue(fromSpawn > 0.1 && fromSpawn < 21, "hovers near its spawn point: " + fromSpawn); // toward points up to 12 off each way
	}

	@Test
	void mushroomFromTheEggChasesThePlayerAndExplodesBesideIt() {
		floor();
		player.method_6122(class_1268.field_5808, new class_1799(WizardryItems.EXPLODING_MUSHROOM_SPAWN_EGG));
		WizardryItems.EXPLODING_MUSHROOM_SPAWN_EGG.useOnBlock(world, player, class_1268.field_5808, new class_2338(0, 63, 6), class_2350.UP);
		ExplodingMushroomEntity mushroom = all(ExplodingMushroomEntity.class).get(0);
		int t = 0;
		while (!mushroom.isExploding() && t++ < 100) server.tick();
		assertTrue(mushroom.method_19538().method_1022(player.method_19538()) < 2); // it came from 6 blocks away
		assertTrue(mushroom.hasStatusEffect(class_1294.field_5909)); // slows itself
		// The fuse is 10 ticks. The mushroom is still there after 9 and gone on the 10th.
		ticks(9);
		assertFalse(mushroom.isRemoved());
		server.tick();
		assertTrue(mushroom.isRemoved());
		assertTrue(player.method_6032() < 20);
		// its own blast kills it, and dying sets off a second one
		assertEquals(4, world.sounds.stream().filter(s -> s.equals("wizardry:fungal_explosion")).count());
	}

	@Test
	void eachAttackStartsWithinItsRangeAndWaitsOutItsCooldown() {
		// attack states: 1 missiles, 2 laser, 3 summon or teleport, 4 shockwave; one at a time, and a cooldown counts
		// only the ticks the attack is asked while no attack runs
		assertEquals(List.of("1:4", "31:3", "51:1", "123:1"), attacks(boss(0.5, 64, 40.5), 5, 150)); // shockwave within 7; missiles every 22 + 50 ticks
		assertEquals(List.of("1:3", "21:1", "93:1"), attacks(boss(0.5, 64, 40.5), 20, 100)); // summon within 32
		assertEquals(List.of("1:3", "131:2"), attacks(boss(0.5, 64, 40.5), 30, 140)); // no missiles beyond 25; the laser waits 110 ticks at first
		// Lasers at ticks 111 and 284 are 173 apart, which is 73 + 100.
		assertEquals(List.of("111:2", "284:2"), attacks(boss(0.5, 64, 40.5), 35, 300)); // laser within 40: 73 ticks, then 100 of cooldown
		assertEquals(List.of(), attacks(boss(0.5, 64, 40.5), 45, 150));
		WizardBossEntity boss = boss(0.5, 64, 40.5);
		// Damage from the player makes the player the boss's target, so the boss pulls them in.
		boss.method_5643(world.method_48963().method_48812(player), 10);
		assertEquals(List.of("1:3"), attacks(boss, 30, 35)); // hit by the player, it pulls a target 28 or more away
		assertEquals(new class_243(0, 5, 4).method_1033(), player.method_19538().method_1022(boss.method_19538()), 0.5); // 4 before it and 5 up (it has hovered on since)
	}

	@Test
	void shockwaveHealsTheMageForThePlayerItPushesAway() {
		WizardBossEntity boss = boss(0.5, 64, 40.5);
		// Starting at 400 health, the shockwave's heal of 20 for the one player pushed gives 420.
		boss.method_6033(400);
		attacks(boss, 5, 30); // it goes off 30 ticks in
		assertEquals(420, boss.method_6032());
		// The push points along +z, away from the boss, because the player stands 5 south of it.
		assertEquals(new class_243(0, 0.5, 2), player.method_18798());
	}

	@Test
	void mushroomLeavesACreativePlayerAlone() {
		floor();
		// In creative mode the player sits 1 block from the mushroom for 20 ticks, and it never
		// starts exploding.
		player.setCreative(true);
		ExplodingMushroomEntity mushroom = new ExplodingMushroomEntity(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, world);
		mushroom.method_5814(0.5, 64, 1.5);
		world.method_8649(mushroom);
		ticks(20);
		assertFalse(mushroom.isExploding());
		assertFalse(mushroom.isRemoved());
	}

	@Test
	void bossBarFollowsHealthWhileThePlayerTracksTheMage() {
		WizardBossEntity boss = boss(0.5, 64, 40.5);
		server.tick();
		boss.method_5643(world.method_48963().method_48812(player), 100);
		server.tick();
		class_1259 bar = player.bossBars.get(0);
		// Losing 100 health leaves 0.8, which puts the mage's maximum at 500.
		assertEquals(0.8f, bar.getPercent());
		// A z of 200 is far beyond the 80 blocks of 5 chunks.
		player.method_5814(0.5, 64, 200); // beyond the 5 chunks it is tracked from
		server.tick();
		assertTrue(player.bossBars.isEmpty());
	}
}
