/*
 * Checks client-side drawing. Each test gets a client from StandInLauncher, places entities, a
 * block entity or particles in its world, and renders a frame with renderFrame. It then counts or
 * measures the vertices the frame recorded for a given render layer and texture. The start helper
 * clears the world and its particles first, so the counts hold only what the test added. spawn and
 * drawn are shared by every test, and top builds on drawn. Tests that check animation or particle
 * age call client.tick before rendering.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.entity.WandPedestalBlockEntity;
import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.renderers.WizardBossRenderer;
import bribevia.wizardry.entities.spells.SpellFallingBlockEntity;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.particles.LaserParticle;
import bribevia.wizardry.particles.ProjectileParticle;
import bribevia.wizardry.particles.WizardryParticles;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2604;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;

class ClientRenderTest {
	/**
	 * start runs as a field initializer, so it has finished before the next line reads
	 * client.world.
	 */
	private final class_310 client = start();
	private final class_638 world = client.world;

	private static class_310 start() {
		StandInLauncher.bootstrap();
		class_310 client = StandInLauncher.getClient();
		// Keeps only client.field_1724, so entities left from earlier use of the client do not add
		// vertices to the counts asserted below.
		client.world.getEntities().removeIf(e -> e != client.field_1724);
		client.world.getActiveParticles().clear();
		return client;
	}

	/**
	 * Returns its argument with its own static type, so callers can keep working on the entity,
	 * for example setting the projectile's stack or reading the mage's attack state.
	 */
	private <T extends class_1297> T spawn(T entity, double x) {
		entity.method_5814(x, 64, 0);
		entity.field_6014 = x; entity.field_6036 = 64; entity.field_5969 = 0;
		world.method_8649(entity);
		return entity;
	}

	/**
	 * A null texture is passed on as null rather than wrapped in a class_2960, which lets a test
	 * query a layer without naming a texture.
	 */
	private static List<class_4597.Vertex> drawn(class_310.Frame frame, String layer, String texture) {
		return frame.world().verticesOf(layer, texture == null ? null : new class_2960(texture));
	}

	@Test
	void eachRegisteredEntityDrawsThroughItsRenderer() {
		spawn(WizardryEntities.FORGOTTEN_MAGE_ENTITY.create(world), 0);
		spawn(WizardryEntities.EXPLODING_MUSHROOM_ENTITY.create(world), 10);
		spawn(WizardryEntities.OMINOUS_PORTAL_ENTITY.create(world), 20);
		spawn(WizardryEntities.MAGIC_PROJECTILE.create(world), 30).method_16940(new class_1799(class_1802.field_8690, 1));
		spawn(WizardryEntities.SPELL_TNT.create(world), 40);
		// Built against the server world. The client copy gets its block only by applying cast's
		// spawn packet, which the last assertion checks.
		SpellFallingBlockEntity cast = new SpellFallingBlockEntity(StandInLauncher.bootstrap().method_30002(), 50, 64, 0, null, 100, class_2246.field_10535.method_9564());
		SpellFallingBlockEntity copy = WizardryEntities.SPELL_FALLING_BLOCK.create(world);
		copy.method_31471((class_2604) cast.method_18002());
		spawn(copy, 50);

		class_310.Frame frame = client.renderFrame(0);

		// 15 cuboids on the mage and 8 on the mushroom, six four-cornered faces each.
		assertEquals(15 * 24, drawn(frame, "entity_cutout_no_cull", "wizardry:textures/entity/wizard_boss_texture2.png").size());
		assertEquals(8 * 24, drawn(frame, "entity_cutout_no_cull", "wizardry:textures/entity/exploding_mushroom_entity.png").size());
		List<class_4597.Vertex> portal = drawn(frame, "entity_translucent", "wizardry:textures/entity/ominous_portal.png");
		assertEquals(4, portal.size());
		// The portal was spawned at x = 20, so its first vertex lies one block toward -x.
		assertEquals(19.0f, portal.get(0).pos().x(), 1e-4f);
		assertEquals(class_2246.field_10535.method_9564(), copy.method_6962()); // the client copy's block came in the spawn packet
	}

	@Test
	void theAttackAnimationMovesTheArmItNamesAtItsKeyframe() {
		WizardBossEntity mage = spawn(WizardryEntities.FORGOTTEN_MAGE_ENTITY.create(world), 0);
		mage.setAttackState((byte) 1);
		client.tick();
		// One tick is enough for the state to be read back to 0; the animation timing below counts
		// from that tick.
		assertEquals(0, mage.getAttackState());
		// 22.5 ticks after the start is 1.125 s, the right arm's -175 degree keyframe.
		for (int i = 0; i < 22; i++) client.tick();
		// The 0.5 partial tick on top of the 22 ticks above gives the 22.5 ticks named in the
		// comment.
		client.renderFrame(0.5f);

		WizardBossRenderer renderer = (WizardBossRenderer) client.getEntityRenderDispatcher().getRenderer(mage);
		class_630 torso = renderer.getModel().method_32008().method_32086("torso");
		// The keyframe angle is given in degrees and the part stores radians; the head's pitch
		// staying at 0 shows that only the named arm moved.
		assertEquals(Math.toRadians(-175), torso.method_32086("arm_right").pitch, 1e-4);
		assertEquals(0, torso.method_32086("head").pitch, 1e-6);
	}

	@Test
	void theMushroomSwellsOnceItExplodes() {
		ExplodingMushroomEntity mushroom = spawn(WizardryEntities.EXPLODING_MUSHROOM_ENTITY.create(world), 0);
		// Baseline height taken before the explosion starts; after eight ticks the top must have
		// risen by more than 0.05.
		float before = top(client.renderFrame(0));
		mushroom.startExploding();
		for (int i = 0; i < 8; i++) client.tick();

		assertTrue(mushroom.explodingAnimationState.method_41327());
		assertTrue(top(client.renderFrame(0)) > before + 0.05f);
	}

	/**
	 * Highest y among the mushroom-textured vertices; orElseThrow fails the test if the mushroom
	 * drew nothing.
	 */
	private static float top(class_310.Frame frame) {
		return (float) drawn(frame, "entity_cutout_no_cull", "wizardry:textures/entity/exploding_mushroom_entity.png").stream().mapToDouble(v -> v.pos().y()).max().orElseThrow();
	}

	@Test
	void thePedestalDrawsItsWandAboveTheBlockAndNothingWhenEmpty() {
		class_2338 pos = new class_2338(3, 64, 3);
		world.method_8652(pos, WizardryBlocks.WAND_PEDESTAL.method_9564(), 3);
		WandPedestalBlockEntity pedestal = (WandPedestalBlockEntity) world.method_8321(pos);
		// Before a wand is set, the item layer is empty, so an empty pedestal draws nothing.
		assertTrue(drawn(client.renderFrame(0), "item", null).isEmpty());

		pedestal.setWand(new class_1799(WizardryItems.WAND1));
		List<class_4597.Vertex> wand = drawn(client.renderFrame(0), "item", "wizardry:wand1");
		assertEquals(4, wand.size());
		float cx = 0, cy = 0, cz = 0;
		// The mean of the four corners is the quad's centre: (3.5, 65.25, 3.5) is the middle of
		// block (3, 64, 3) in x and z, 1.25 above its base.
		for (class_4597.Vertex v : wand) { cx += v.pos().x() / 4; cy += v.pos().y() / 4; cz += v.pos().z() / 4; }
		assertEquals(3.5f, cx, 1e-4f);
		assertEquals(65.25f, cy, 1e-4f);
		assertEquals(3.5f, cz, 1e-4f);
		// start clears entities and particles but not block entities, so the pedestal is removed
		// here.
		world.removeBlockEntity(pos);
	}

	@Test
	void particlesComeFromTheirFactoriesAndAgeOut() {
		world.method_8406(WizardryParticles.LASER_PARTICLE, 0, 70, 0, 0, 0, 0);
		world.method_8406(WizardryParticles.PLASMA_PARTICLE, 0, 70, 0, 0, 0, 0);
		world.method_8406(WizardryParticles.HEALING_PARTICLE, 0, 70, 0, 1, 0, 0);
		// Copied before any tick, so the original three particles can still be compared after some
		// age out.
		List<class_703> particles = List.copyOf(world.getActiveParticles());
		assertInstanceOf(LaserParticle.class, particles.get(0));
		assertInstanceOf(LaserParticle.class, particles.get(1));
		assertInstanceOf(ProjectileParticle.class, particles.get(2));
		assertEquals(new class_2960("wizardry", "laser_particle"), ((LaserParticle) particles.get(0)).getSprite());
		assertEquals(new class_2960("wizardry", "healing_particle"), ((ProjectileParticle) particles.get(2)).getSprite());
		List<class_4597.Vertex> first = drawn(client.renderFrame(0), "particle_sheet_opaque", "minecraft:textures/atlas/particles.png");
		// Twelve vertices are the three particles' quads, four corners each.
		assertEquals(12, first.size());
		assertTrue(first.stream().allMatch(v -> v.light() == 15728880));

		client.tick();
		client.tick();
		// After two ticks only the healing particle, which was given an x speed of 1, is still
		// active.
		assertEquals(List.of(particles.get(2)), world.getActiveParticles());
		assertEquals(1.6, particles.get(2).getX(), 1e-6);
		List<class_4597.Vertex> quad = drawn(client.renderFrame(1), "particle_sheet_opaque", null);
		assertEquals(4, quad.size());
		// Corners 0 and 2 are opposite, so their midpoint is the quad's centre; with a partial
		// tick of 1 it matches the particle's x of 1.6.
		assertEquals(1.6f, (quad.get(0).pos().x() + quad.get(2).pos().x()) / 2, 1e-4f);
	}
}
