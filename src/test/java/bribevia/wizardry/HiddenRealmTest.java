/*
 * Exercises the hidden realm on a bootstrapped server. A wand casts a portal that moves a player
 * who steps into it onto ground in the realm. Entities below y -32 in the realm are sent back to
 * the overworld at positions scaled by 8. A player dying in the realm is moved to the matching
 * overworld column, and a held sleeping spell turns into summon_portal near a nether portal block.
 * Each test builds its server, worlds and player through the field initializers, and every
 * assertion follows the server tick that should have produced the effect.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.spells.OminousPortalEntity;
import bribevia.wizardry.items.WizardryItems;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class HiddenRealmTest {
	/**
	 * JUnit creates a new instance for each test method by default, so these initializers call
	 * bootstrap and create the player again for every test.
	 */
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 overworld = server.method_30002();
	/**
	 * The realm is looked up by the wizardry:hidden_realm id, and every test here needs the server
	 * to have it loaded.
	 */
	private final class_3218 realm = server.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("wizardry", "hidden_realm")));
	private final class_3222 player = StandInLauncher.createPlayer(server, overworld);

	/**
	 * Runs n whole server ticks in order; an n of zero or less runs none.
	 */
	private void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	/** The player casts summon_portal from a test wand, looking along +z, in one server tick. */
	private OminousPortalEntity castPortal() {
		class_1799 wand = Wands.holding("test_wand", 10, "summon_portal");
		// The wand goes into the main hand before its item is used, and one tick lets the cast
		// happen; clearing the active item afterwards keeps the use from carrying on into later
		// ticks.
		player.method_6122(class_1268.field_5808, wand);
		wand.method_7909().method_7836(overworld, player, class_1268.field_5808);
		server.tick();
		player.clearActiveItem();
		// Fails the test with NoSuchElementException if no portal exists after the cast tick; if
		// there are several, the first one the stream meets is taken.
		return (OminousPortalEntity) overworld.getEntities().stream().filter(e -> e instanceof OminousPortalEntity).findFirst().orElseThrow();
	}

	private void stepInto(class_1297 portal) {
		// Only the position changes, so callers tick afterwards for the portal to act on the
		// overlap.
		player.method_33574(portal.method_19538().method_1031(0, -1, 0)); // body centre on the portal
	}

	@Test
	void portalSendsAPlayerWhoStepsInOntoGroundInTheRealm() {
		// Ground at y 100 under every column the first attempt can pick (the scaled position 0 +- 32).
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++) realm.method_8501(new class_2338(x, 100, z), class_2246.field_10340.method_9564());
		OminousPortalEntity portal = castPortal();
		// The caster looks along +z, so the portal's z must exceed the player's by more than 1.5.
		assertTrue(portal.method_19538().field_1350 > player.method_23321() + 1.5); // in front of the caster
		stepInto(portal);
		server.tick();
		assertSame(realm, player.method_37908());
		assertTrue(realm.method_18456().contains(player));
		assertFalse(overworld.method_18456().contains(player));
		// Ground at y 100 puts the player on its top face at y 101, and the next check confirms
		// the block under the feet is that stone.
		assertEquals(101, player.method_23318());
		assertTrue(realm.method_8320(player.method_24515().method_10074()).method_27852(class_2246.field_10340));
	}

	@Test
	void portalPastItsLifetimeIsGoneAndSendsNoOne() {
		OminousPortalEntity portal = castPortal();
		// 120 ticks outlast the portal's lifetime, so by then it is gone from the overworld.
		ticks(120);
		assertFalse(overworld.getEntities().contains(portal));
		// Standing where the removed portal was must leave the player in the overworld.
		stepInto(portal);
		server.tick();
		assertSame(overworld, player.method_37908());
	}

	private ExplodingMushroomEntity mushroomInRealm(double x, double y, double z) {
		// The mushroom is created in the realm and added to it, so the server ticks it from then
		// on.
		ExplodingMushroomEntity mushroom = new ExplodingMushroomEntity(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, realm);
		mushroom.method_5814(x, y, z);
		realm.method_8649(mushroom);
		return mushroom;
	}

	@Test
	void realmSendsBackWhatFallsOutOfIt() {
		// y -33 is just below the -32 line that the next test stays above, so the player counts as
		// fallen out.
		player.method_14251(realm, 800, -33, 160, 0, 0);
		ExplodingMushroomEntity mushroom = mushroomInRealm(80, -40, 16);
		server.tick(); // the player at once, at the realm position over the scale of 8, 100 above the overworld's height
		assertSame(overworld, player.method_37908());
		// 800 / 8 = 100 and 160 / 8 = 20, and y 484 is the overworld's height plus 100, per the
		// comment above.
		assertEquals(new class_243(100, 484, 20), player.method_19538());
		assertSame(realm, mushroom.method_37908());
		ticks(7); // other creatures on the eighth tick (the mushroom may wander a little meanwhile)
		assertSame(overworld, mushroom.method_37908());
		// 80 / 8 = 10 and 16 / 8 = 2, with 0.2 of slack for the wander.
		assertEquals(10, mushroom.method_23317(), 0.2);
		assertEquals(484, mushroom.method_23318());
		assertEquals(2, mushroom.method_23321(), 0.2);
		assertTrue(mushroom.method_17326()); // kept from despawning
	}

	@Test
	void whatStaysAboveYMinus32StaysInTheRealm() {
		player.method_14251(realm, 800, -31, 160, 0, 0);
		// A 3 by 3 patch of stone at y -32 under the mushroom's column holds it at -31.
		for (int x = 79; x <= 81; x++) for (int z = 15; z <= 17; z++) realm.method_8652(new class_2338(x, -32, z), class_2246.field_10340.method_9564(), 3); // ground, or it falls
		ExplodingMushroomEntity mushroom = mushroomInRealm(80, -31, 16);
		// Eight ticks were enough to send the mushroom back in the previous test, so staying
		// through them shows neither was moved.
		ticks(8);
		assertSame(realm, player.method_37908());
		assertSame(realm, mushroom.method_37908());
	}

	@Test
	void playerDyingInTheRealmFallsOnTheMatchingOverworldColumn() {
		// Realm position (80, 160) scaled by 8 gives column (10, 20), and this stone is the ground
		// there, so the body lands on it at y 71.
		overworld.method_8501(new class_2338(10, 70, 20), class_2246.field_10340.method_9564());
		player.method_14251(realm, 80, 120, 160, 0, 0);
		// 100 damage kills the fresh player; the death still stands, but the body ends up in the
		// overworld.
		player.method_5643(player.method_48923().generic(), 100);
		assertTrue(player.isDead());
		assertSame(overworld, player.method_37908());
		assertEquals(new class_243(10.5, 71, 20.5), player.method_19538());
		assertEquals("Your corpse falls from above...   x11, z21", player.messages.get(0).getString());
	}

	@Test
	void deathOutsideTheRealmIsNeitherCancelledNorMoved() {
		player.method_5643(player.method_48923().generic(), 100);
		assertTrue(player.isDead());
		// (0.5, 64, 0.5) is where the player was created, so the body stayed where it was and no
		// message was sent.
		assertEquals(new class_243(0.5, 64, 0.5), player.method_19538());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void sleepingSpellAwakensNearANetherPortal() {
		player.method_6122(class_1268.field_5808, new class_1799(WizardryItems.SLEEPING_SPELL));
		// Each offset of this block from the player's block (0, 64, 0) is at most 3, inside the
		// radius of 5.
		overworld.method_8501(new class_2338(3, 66, -2), class_2246.field_10316.method_9564());
		// 40 ticks give the held spell time to look for a portal before the main-hand item is
		// checked.
		ticks(40);
		assertSame(WizardryItems.SUMMON_PORTAL, player.method_6047().method_7909());
	}

	@Test
	void sleepingSpellSleepsOnWithNoPortalNear() {
		player.method_6122(class_1268.field_5808, new class_1799(WizardryItems.SLEEPING_SPELL));
		// Six blocks out on x, so it does not count as near.
		overworld.method_8501(new class_2338(6, 64, 0), class_2246.field_10316.method_9564()); // one past the radius of 5
		ticks(40);
		assertSame(WizardryItems.SLEEPING_SPELL, player.method_6047().method_7909());
	}
}
