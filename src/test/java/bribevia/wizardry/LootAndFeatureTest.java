/*
 * Checks the loot pools the mod adds to vanilla tables and its exploding mushroom world feature on
 * a bootstrapped server. Loot tests roll tables through the server's loot manager with a random
 * seeded at 7, so the results can be repeated, and compare the items with the mod's spell list and
 * weights. Feature tests put ground in the overworld and run the configured feature at a position.
 * They then scan a box around the column for what grew and check stem height and cap radius
 * against the feature's configured ranges.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.helpers.WandSelector;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.world.features.ExplodingMushroomFeatureConfig;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class LootAndFeatureTest {
	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	/**
	 * The configured feature wizardry:exploding_mushroom comes from the server's registry; its
	 * config is cast to the mod's type to read the height and radius bounds.
	 */
	private final class_2975<?, ?> mushroom = server.method_30611().method_30530(class_7924.field_41239)
			.method_10223(new class_2960("wizardry", "exploding_mushroom"));
	private final ExplodingMushroomFeatureConfig config = (ExplodingMushroomFeatureConfig) mushroom.config();

	/**
	 * Seed 7 fixes every roll and every growth within a test; the sampled rates below still get
	 * slack, since they only approach their chances.
	 */
	private final class_5819 random = class_5819.create(7);

	private List<class_1799> roll(String table) {
		// Only tables under the minecraft namespace are rolled, that is, vanilla tables the mod
		// may have extended.
		return server.getLootManager().getLootTable(new class_2960("minecraft", table)).generateLoot(random);
	}

	@Test
	void loadedTablesGainTheModsPools() {
		List<class_1799> warden = roll("entities/warden");
		// The warden table yields exactly two stacks in this order: the NULL item, then a single
		// sonic_shriek.
		assertEquals(2, warden.size());
		assertEquals(WizardryItems.NULL, warden.get(0).method_7909());
		assertEquals(WizardryItems.SONIC_SHRIEK, warden.get(1).method_7909());
		assertEquals(1, warden.get(1).getCount());

		// stronghold_library: broken spell at 0.37, then 0 to 3 spells always.
		int brokenRolls = 0;
		// 2000 chests put the expected broken-spell count at about 740, and any total from 660 to
		// 820 keeps the rate within 0.04 of 0.37.
		for (int i = 0; i < 2000; i++) {
			List<class_1799> loot = roll("chests/stronghold_library");
			int broken = 0;
			for (class_1799 stack : loot) {
				// Every stack holds one item, and anything that isn't a broken spell must be one
				// of WandSelector.allSpells.
				assertEquals(1, stack.getCount());
				if (stack.method_7909() == WizardryItems.BROKEN_SPELL) broken++;
				else assertTrue(WandSelector.allSpells.contains(stack.method_7909()));
			}
			// At most one broken spell and at most three other spells per chest.
			assertTrue(broken <= 1 && loot.size() - broken <= 3);
			brokenRolls += broken;
		}
		assertEquals(0.37, brokenRolls / 2000.0, 0.04);
	}

	@Test
	void aTableTheModDoesNotListIsLeftUnchanged() {
		// The zombie table has no pools, and the bonus chest rolls nothing, so neither gained a
		// pool from the mod.
		assertTrue(server.getLootManager().getLootTable(new class_2960("minecraft", "entities/zombie")).getPools().isEmpty());
		assertTrue(roll("chests/spawn_bonus_chest").isEmpty());
	}

	@Test
	void spellsComeOutByWeightAndWeightZeroNever() {
		Map<class_1792, Integer> counts = new HashMap<>();
		for (int i = 0; i < 3000; i++)
			for (class_1799 stack : roll("chests/end_city_treasure")) counts.merge(stack.method_7909(), 1, Integer::sum);
		for (SpellItem spell : WandSelector.allSpells)
			if (spell.getSpellInfo().weight == 0) assertFalse(counts.containsKey(spell), spell.getSpellInfo().id);
		// spark_bolt weighs 40, upwards_duplicator 1.
		assertTrue(counts.get(WizardryItems.SPARK_BOLT) > 10 * counts.getOrDefault(WizardryItems.UPWARDS_DUPLICATOR, 0));
	}

	/** Every exploding fungus block (cap) or stem found in a box around the column at x, z from y up to y + 16. */
	private List<class_2338> blocksAround(int x, int y, int z, class_2248 block) {
		// Scans 17 by 17 columns (dx and dz from -8 to 8) over 17 layers (dy 0 to 16), 4913
		// positions, and collects each that holds the given block, in scan order.
		List<class_2338> found = new ArrayList<>();
		for (int dx = -8; dx <= 8; dx++)
			for (int dz = -8; dz <= 8; dz++)
				for (int dy = 0; dy <= 16; dy++) {
					class_2338 pos = new class_2338(x + dx, y + dy, z + dz);
					if (world.method_8320(pos).method_26204() == block) found.add(pos);
				}
		return found;
	}

	@Test
	void theMushroomGrowsAStemAndADomedCapOnGround() {
		// This single stone block is the only ground in the column, and generation is started from
		// y 100, above it.
		world.method_8501(new class_2338(20, 63, 20), class_2246.field_10340.method_9564());
		assertTrue(mushroom.generate(world, random, new class_2338(20, 100, 20)));

		// The ground block itself becomes the stem's first block.
		assertEquals(WizardryBlocks.EXPLODING_FUNGUS_STEM, world.method_8320(new class_2338(20, 63, 20)).method_26204());
		// The stem goes on at least one block above the ground.
		assertEquals(WizardryBlocks.EXPLODING_FUNGUS_STEM, world.method_8320(new class_2338(20, 64, 20)).method_26204());
		List<class_2338> cap = blocksAround(20, 63, 20, WizardryBlocks.EXPLODING_FUNGUS);
		assertFalse(cap.isEmpty());
		// The cap's lowest and highest layers; a domed cap spans more than one, so top must exceed
		// bottom.
		int bottom = cap.stream().mapToInt(class_2338::method_10264).min().getAsInt();
		int top = cap.stream().mapToInt(class_2338::method_10264).max().getAsInt();
		assertTrue(top > bottom);
		assertTrue(cap.stream().allMatch(p -> p.method_10264() > 63));
		// The stem runs from the ground up to the cap's lowest layer; the cap reaches radius - 1 out.
		int radius = 1 + cap.stream().mapToInt(p -> Math.abs(p.method_10263() - 20)).max().getAsInt();
		// Stem height is the cap's bottom layer minus the ground at 63, and it must fall in
		// [minHeight, maxHeight); the radius must fall in [minRadius, maxRadius) the same way.
		assertTrue(bottom - 63 >= config.minHeight() && bottom - 63 < config.maxHeight(), "stem " + (bottom - 63));
		assertTrue(radius >= config.minRadius() && radius < config.maxRadius(), "radius " + radius);
	}

	@Test
	void noMushroomWhereNoGroundHasOpenSpaceAbove() {
		// With no ground under (-30, 64, -30), generation reports failure.
		assertFalse(mushroom.generate(world, random, new class_2338(-30, 64, -30)));
		// Exploding fungus does not count as ground.
		world.method_8501(new class_2338(-30, 63, -30), WizardryBlocks.EXPLODING_FUNGUS.method_9564());
		assertFalse(mushroom.generate(world, random, new class_2338(-30, 64, -30)));
		// The failed attempt grew nothing: the box from y 55 holds only the one fungus block
		// placed at 63, and no stem.
		assertEquals(1, blocksAround(-30, 55, -30, WizardryBlocks.EXPLODING_FUNGUS).size());
		assertTrue(blocksAround(-30, 55, -30, WizardryBlocks.EXPLODING_FUNGUS_STEM).isEmpty());
	}
}
