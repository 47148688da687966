/*
 * Tests the mod's blocks on a server: the wand pedestal and its random-wand placeholders, the
 * recharging station and its cooldown, the boss spawner, the exploding fungus chain and the
 * creative group. use drives a block's use method directly, and saved data is checked by reloading
 * a block entity.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.custom.PedestalPlaceholder;
import bribevia.wizardry.blocks.custom.WandGenerationStats;
import bribevia.wizardry.blocks.custom.WandPedestalBlock;
import bribevia.wizardry.blocks.custom.WandRechargingStationBlock;
import bribevia.wizardry.blocks.entity.WandPedestalBlockEntity;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.helpers.WandSelector;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class BlocksTest {
	private static final class_2338 POS = new class_2338(3, 64, 0);

	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_3218 world = server.method_30002();
	private final class_3222 player = StandInLauncher.createPlayer(server, world);

	/** A wand20 holding these spells, each with no casts left. */
	private static class_1799 wand(String... spellIds) {
		return Wands.holding("wand20", 0, spellIds);
	}

	/** The player right-clicks the block at pos with the main hand. */
	private void use(class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// The hit is centred on the block, with the top face as the side clicked.
		class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.UP, pos, false);
		// Calls the block's own use on the server world, so only its server branch runs.
		state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, hit);
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	private String lastMessage() {
		// Text of the newest chat message sent to the player.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	private <T extends Comparable<T>> T property(class_2338 pos, net.minecraft.class_2769<T> property) {
		return world.method_8320(pos).method_11654(property);
	}

	@Test
	void pedestalTakesAWandKeepsItInNbtAndGivesItBack() {
		world.method_8652(POS, WizardryBlocks.WAND_PEDESTAL.method_9564(), 3);
		assertTrue(property(POS, WandPedestalBlock.IS_EMPTY));
		player.method_6122(class_1268.field_5808, wand("spark_bolt"));
		use(POS);
		server.tick();
		// The whole wand left the hand, and IS_EMPTY turned false after the tick.
		assertTrue(player.method_6047().method_7960());
		assertFalse(property(POS, WandPedestalBlock.IS_EMPTY));

		WandPedestalBlockEntity reloaded = (WandPedestalBlockEntity) world.reloadBlockEntity(POS);
		assertSame(WizardryItems.WAND20, reloaded.getWand().method_7909());
		// The reloaded entity must still hold a wand20 whose first Spells entry, a compound (tag
		// type 10), has the spark_bolt id.
		assertEquals("wizardry:spark_bolt", ((class_2487) reloaded.getWand().method_7969().method_10554("Spells", 10).get(0)).method_10558("id"));

		use(POS);
		assertSame(WizardryItems.WAND20, player.method_6047().method_7909());
		assertTrue(property(POS, WandPedestalBlock.IS_EMPTY));
		// After the wand is taken back, the pedestal reads empty both in its state and in its
		// reloaded data.
		assertTrue(((WandPedestalBlockEntity) world.reloadBlockEntity(POS)).getWand().method_7960());
	}

	@Test
	void placeholderBecomesAPedestalHoldingARandomWand() {
		world.method_8652(POS, WizardryBlocks.WAND_PEDESTAL_UNCOMMON_PLACEHOLDER.method_9564(), 3);
		server.tick();
		// A single tick replaces the placeholder with a filled pedestal.
		assertSame(WizardryBlocks.WAND_PEDESTAL, world.method_8320(POS).method_26204());
		assertFalse(property(POS, WandPedestalBlock.IS_EMPTY));
		class_1799 wand = ((WandPedestalBlockEntity) world.method_8321(POS)).getWand();
		assertTrue(wand.method_7909() instanceof WandItem);
		assertFalse(wand.method_7969().method_10554("Spells", 10).isEmpty());
	}

	@Test
	void placeholderWandsStayWithinTheirStats() {
		for (class_2248 block : List.of(WizardryBlocks.WAND_PEDESTAL_COMMON_PLACEHOLDER, WizardryBlocks.WAND_PEDESTAL_UNCOMMON_PLACEHOLDER, WizardryBlocks.WAND_PEDESTAL_RARE_PLACEHOLDER)) {
			WandGenerationStats stats = ((PedestalPlaceholder) block).getWandGenerationStats();
			List<class_2338> positions = new ArrayList<>();
			// Forty placeholders per rarity, at x 0 to 39, give a sample of random wands from one
			// tick.
			for (int i = 0; i < 40; i++) {
				positions.add(new class_2338(i, 70, 10));
				world.method_8652(positions.get(i), block.method_9564(), 3);
			}
			server.tick();
			for (class_2338 pos : positions) {
				class_1799 wand = ((WandPedestalBlockEntity) world.method_8321(pos)).getWand();
				int level = WandSelector.allWands.indexOf(wand.method_7909());
				// The level is the wand's index in allWands and must lie between min inclusive and
				// max exclusive.
				assertTrue(level >= stats.minWandLevel && level < stats.maxWandLevel, "level " + level);
				int slots = ((WandItem) wand.method_7909()).wandInfo.maxSlots;
				int spells = wand.method_7969().method_10554("Spells", 10).size();
				// Spell bounds are capped by the wand's slots: a min of 2 and a max of 5 on a
				// 3-slot wand allow 2 or 3 spells.
				assertTrue(spells >= Math.min(stats.minSpellCount, slots) && spells <= Math.min(stats.maxSpellCount, slots), spells + " spells");
				// last_spell_index must point at the final spell, one below the count.
				assertEquals(spells - 1, wand.method_7969().method_10550("last_spell_index"));
			}
		}
	}

	@Test
	void randomWandSpellsStayWithinTheWeightBounds() {
		for (int i = 0; i < 20; i++) {
			// Across twenty random wands, each spell's weight must lie within 10 and 15, the fifth
			// and sixth arguments.
			for (class_2520 spell : WandSelector.createRandomWand(3, 8, 2, 5, 10, 15, false).method_7969().method_10554("Spells", 10)) {
				int weight = WizardryItems.GetSpellItem(((class_2487) spell).method_10558("id")).getSpellInfo().weight;
				assertTrue(weight >= 10 && weight <= 15, "weight " + weight);
			}
		}
	}

	@Test
	void placedStationIsOnCooldownThenRechargesTheWand() {
		player.method_6122(class_1268.field_5808, new class_1799(WizardryBlocks.WAND_RECHARGING_STATION));
		player.placeBlock(class_1268.field_5808, POS);
		server.tick();
		// A station placed by a player is on cooldown after one tick.
		assertTrue(property(POS, WandRechargingStationBlock.ON_COOLDOWN));
		player.method_6122(class_1268.field_5808, wand("tnt", "spark_bolt"));
		use(POS);
		// The trailing space is part of the expected text.
		assertEquals("The station is recharging... ", lastMessage());

		// COOLDOWN times 20 ticks, plus one, lets the cooldown end.
		ticks(WandRechargingStationBlock.COOLDOWN * 20 + 1);
		assertFalse(property(POS, WandRechargingStationBlock.ON_COOLDOWN));
		use(POS);
		class_2499 spells = player.method_6047().method_7969().method_10554("Spells", 10);
		assertEquals(5, ((class_2487) spells.get(0)).method_10550("remainingCasts"));
		// tnt is refilled to 5 casts while spark_bolt stays at 0.
		assertEquals(0, ((class_2487) spells.get(1)).method_10550("remainingCasts"));
		assertEquals("Spells recharged!", lastMessage());
		// The last message was sent as an overlay.
		assertTrue(player.messageOverlays.get(player.messageOverlays.size() - 1));
		server.tick();
		// The next tick puts the station back on cooldown, so a second use is refused.
		assertTrue(property(POS, WandRechargingStationBlock.ON_COOLDOWN));
		use(POS);
		assertEquals("The station is recharging... ", lastMessage());
	}

	@Test
	void stationRefusesAHandWithoutAWandAndLeavesUnlimitedSpells() {
		world.method_8652(POS, WizardryBlocks.WAND_RECHARGING_STATION.method_9564(), 3);
		ticks(WandRechargingStationBlock.COOLDOWN * 20 + 1);
		use(POS);
		assertEquals("You must have a wand in hand to recharge it", lastMessage());
		player.method_6122(class_1268.field_5808, wand("spark_bolt"));
		use(POS);
		// A wand whose only spell stays at 0 casts gets nothing recharged, and the station does
		// not go on cooldown.
		assertEquals("No spells to recharge", lastMessage());
		assertEquals(0, ((class_2487) player.method_6047().method_7969().method_10554("Spells", 10).get(0)).method_10550("remainingCasts"));
		server.tick();
		assertFalse(property(POS, WandRechargingStationBlock.ON_COOLDOWN));
	}

	/** Sets a boss spawner at pos, ticks once and returns the one boss spawned. */
	private WizardBossEntity spawnBoss(class_2338 pos) {
		world.method_8652(pos, WizardryBlocks.WIZARD_BOSS_SPAWNER.method_9564(), 3);
		server.tick();
		// The spawner removes itself on the tick that spawns the boss.
		assertTrue(world.method_8320(pos).method_26215());
		// Bosses are looked for in a box grown by 2 around the spawner, and exactly one must be
		// there.
		List<WizardBossEntity> bosses = world.method_8390(WizardBossEntity.class, new net.minecraft.class_238(pos).method_1014(2), e -> true);
		assertEquals(1, bosses.size());
		return bosses.get(0);
	}

	@Test
	void spawnerFarFromTheCentreSpawnsAStrongerBoss() {
		WizardBossEntity boss = spawnBoss(new class_2338(2000, 64, 0));
		assertEquals(800, boss.method_6063());
		assertEquals(800, boss.method_6032());
		// Far from the centre, the boss gets 800 health and a log line reporting it.
		assertTrue(server.log.stream().anyMatch(line -> line.endsWith("Boss Health: 800.0")), server.log.toString());
	}

	@Test
	void spawnerNearTheCentreGivesTheBaseHealth() {
		WizardBossEntity boss = spawnBoss(new class_2338(700, 64, 700));
		assertEquals(500, boss.method_6063());
		assertEquals(500, boss.method_6032());
		// At 700, 700 the boss keeps the base 500 health and nothing is logged.
		assertTrue(server.log.isEmpty());
	}

	@Test
	void brokenFungusExplodesAndSetsOffTheStemNextToIt() {
		class_2338 fungus = new class_2338(10, 64, 0), nextFungus = new class_2338(12, 64, 0), stem = new class_2338(14, 64, 0);
		world.method_8652(fungus, WizardryBlocks.EXPLODING_FUNGUS.method_9564(), 3);
		world.method_8652(nextFungus, WizardryBlocks.EXPLODING_FUNGUS.method_9564(), 3);
		world.method_8652(stem, WizardryBlocks.EXPLODING_FUNGUS_STEM.method_9564(), 3);
		player.breakBlock(fungus);
		server.tick();
		// Breaking the fungus blows up the fungus two blocks away within one tick, while the stem
		// beyond it goes within four more ticks.
		assertTrue(world.method_8320(nextFungus).method_26215());
		assertFalse(world.method_8320(stem).method_26215());
		ticks(4);
		assertTrue(world.method_8320(stem).method_26215());
	}

	@Test
	void fungusChainStopsAtNonFungusBlocks() {
		class_2338 fungus = new class_2338(10, 64, 0), stone = new class_2338(12, 64, 0), farFungus = new class_2338(14, 64, 0);
		world.method_8652(fungus, WizardryBlocks.EXPLODING_FUNGUS.method_9564(), 3);
		world.method_8652(stone, class_2246.field_10340.method_9564(), 3);
		world.method_8652(farFungus, WizardryBlocks.EXPLODING_FUNGUS.method_9564(), 3);
		player.breakBlock(fungus);
		ticks(20);
		// The explosion removes the stone, but the chain stops there: the fungus beyond it is
		// never set off.
		assertTrue(world.method_8320(stone).method_26215());
		assertSame(WizardryBlocks.EXPLODING_FUNGUS, world.method_8320(farFungus).method_26204());
	}

	@Test
	void creativeGroupListsEveryWizardryItemWithTheWandIcon() {
		// The group is looked up in its registry by id.
		class_1761 group = class_7923.field_44687.method_10223(new class_2960("wizardry", "wizardry_group"));
		List<class_1792> listed = group.getDisplayStacks().stream().map(class_1799::method_7909).toList();
		// The group must list exactly WIZARDRY_ITEM_LIST's items, in the same order.
		assertEquals(WizardryItems.WIZARDRY_ITEM_LIST, listed);
		assertSame(WizardryItems.WAND20, group.getIcon().method_7909());
	}
}
