/*
 * Drives the wandbuilding table through its screen handler the way a player would. The player
 * places it, right-clicks it, clicks a wand from the hotbar into slot 0 and moves spells between
 * slots. The wand then leaves by click, shift-click, throw, closing the screen or breaking the
 * block. Putting a wand in replaces the open screen with one that has a spell slot for each wand
 * slot. Spell moves reach the wand's Spells list on the next server tick, so most tests tick
 * before reading it. Test wands are built as NBT: a Spells list of compounds holding an id and
 * remainingCasts, with an empty compound for an empty wand slot.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.entity.WandbuildingTableBlockEntity;
import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.screen.WandbuildingTableScreenHandler;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class WandbuildingTableTest {
	/**
	 * The table stands at (2, 64, 0), next to where a new player is created.
	 */
	private static final class_2338 POS = new class_2338(2, 64, 0);

	/**
	 * These are set by openTable rather than at construction, so each test calls it, directly or
	 * through tableWithMovedSpell, before using them.
	 */
	private MinecraftServer server;
	private class_3218 world;
	private class_3222 player;

	/** Sets a table in the overworld and right-clicks it with a fresh player. */
	private WandbuildingTableScreenHandler openTable() {
		server = StandInLauncher.bootstrap();
		world = server.method_30002();
		player = StandInLauncher.createPlayer(server, world);
		world.method_8652(POS, WizardryBlocks.WANDBUILDING_TABLE.method_9564(), 3);
		class_2680 state = world.method_8320(POS);
		// The hit lands on the top face of the table block, at its centre.
		class_3965 hit = new class_3965(new class_243(2.5, 65, 0.5), class_2350.UP, POS, false);
		// Right-clicks the table with the main hand; the screen that opens becomes the player's
		// current handler, which is returned.
		state.method_26204().method_9534(state, world, POS, player, class_1268.field_5808, hit);
		return (WandbuildingTableScreenHandler) player.field_7512;
	}

	/**
	 * Each id gives a compound with that id and remainingCasts 0, and a null gives an empty
	 * compound, so the number of ids is the wand's slot count; (spark_bolt, null, digging_bolt)
	 * makes three slots with the middle one empty.
	 */
	private static class_1799 wand(class_1792 wandItem, String... spellIds) {
		class_2499 spells = new class_2499();
		for (String id : spellIds) {
			class_2487 spell = new class_2487();
			if (id != null) { spell.method_10582("id", id); spell.method_10569("remainingCasts", 0); }
			spells.add(spell);
		}
		class_1799 stack = new class_1799(wandItem, 1);
		stack.method_7948().method_10566("Spells", spells);
		return stack;
	}

	/** Puts the stack in hotbar slot 0 and clicks it into the table's wand slot. */
	private void insertWand(WandbuildingTableScreenHandler handler, class_1799 stack) {
		player.method_31548().method_5447(0, stack);
		// The player's 36 slots follow the table's, with the hotbar as their last 9, so hotbar
		// slot 0 sits at the handler's size minus 9: 37 - 9 = 28 before a wand is in.
		int hotbar0 = handler.field_7761.size() - 9;
		// The first click lifts the stack onto the cursor, and the second drops it into wand slot
		// 0.
		handler.method_7593(hotbar0, 0, class_1713.field_7790, player);
		handler.method_7593(0, 0, class_1713.field_7790, player);
	}

	private static String spellId(class_1799 stack) {
		// Gives the registry id of the stack's item, or null for an empty stack.
		return stack.method_7960() ? null : class_7923.field_41178.method_10221(stack.method_7909()).toString();
	}

	@Test
	void usingTheTableOpensItsScreenWithThePosition() {
		WandbuildingTableScreenHandler handler = openTable();

		assertInstanceOf(WandbuildingTableScreenHandler.class, player.field_7512);
		assertSame(world.method_8321(POS), handler.blockEntity);
		assertEquals(POS, player.lastOpeningData.method_10811());
		// With no wand in, the screen holds only the wand slot and the player's 36 slots.
		assertEquals(1 + 36, handler.field_7761.size());
	}

	@Test
	void puttingAWandInFillsOneSpellSlotPerWandSlot() {
		WandbuildingTableScreenHandler handler = openTable();
		insertWand(handler, wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));

		WandbuildingTableBlockEntity table = (WandbuildingTableBlockEntity) world.method_8321(POS);
		// One wand slot plus one spell slot per wand slot: 1 + 3 = 4.
		assertEquals(4, table.getSlotCount());
		assertSame(WizardryItems.WAND1, table.method_5438(0).method_7909());
		assertEquals("wizardry:spark_bolt", spellId(table.method_5438(1)));
		assertTrue(table.method_5438(2).method_7960());
		assertEquals("wizardry:digging_bolt", spellId(table.method_5438(3)));
		// The open handler is replaced by a new one of 4 + 36 slots rather than resized.
		assertTrue(player.field_7512 instanceof WandbuildingTableScreenHandler rebuilt && rebuilt != handler
				&& rebuilt.field_7761.size() == 4 + 36);
	}

	@Test
	void aTableReloadedWithAWandInKeepsItsSpells() {
		insertWand(openTable(), wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));
		server.tick();
		WandbuildingTableBlockEntity table = (WandbuildingTableBlockEntity) world.reloadBlockEntity(POS);
		server.tick();
		// The empty middle entry survives the reload as an empty id, so the spells keep their
		// positions.
		assertEquals(List.of("wizardry:spark_bolt", "", "wizardry:digging_bolt"), spellIds(table.method_5438(0)));
	}

	@Test
	void aWandSwappedInDirectlyHoldsOnlyItsOwnSpells() {
		insertWand(openTable(), wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));
		// Set through the wand slot, as the game's hotbar-key swap does.
		((WandbuildingTableScreenHandler) player.field_7512).field_7761.get(0).method_48931(wand(WizardryItems.WAND1, "wizardry:digging_bolt"));
		server.tick();
		// After the tick the wand holds digging_bolt and two empty entries; no spell from the
		// first wand carries over into it.
		assertEquals(List.of("wizardry:digging_bolt", "", ""), spellIds(((WandbuildingTableBlockEntity) world.method_8321(POS)).method_5438(0)));
	}

	private static List<String> spellIds(class_1799 wand) {
		// Reads the id of each compound in Spells (NBT type 10 is compound); a compound with no id
		// reads as the empty string.
		return wand.method_7969().method_10554("Spells", 10).stream().map(spell -> ((class_2487) spell).method_10558("id")).toList();
	}

	@Test
	void aSecondViewerSeesTheRebuiltScreenToo() {
		WandbuildingTableScreenHandler handler = openTable();
		// A second player opens the same table before the wand goes in.
		class_3222 other = StandInLauncher.createPlayer(server, world);
		class_2680 state = world.method_8320(POS);
		state.method_26204().method_9534(state, world, POS, other, class_1268.field_5808, new class_3965(new class_243(2.5, 65, 0.5), class_2350.UP, POS, false));
		insertWand(handler, wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));

		// The second viewer's screen is rebuilt to 4 + 36 as well.
		assertTrue(other.field_7512 instanceof WandbuildingTableScreenHandler rebuilt && rebuilt.field_7761.size() == 4 + 36);

		((WandbuildingTableScreenHandler) player.field_7512).method_7593(0, 0, class_1713.QUICK_MOVE, player);
		assertSame(WizardryItems.WAND1, player.method_31548().method_5438(8).method_7909());
		assertEquals(1, handler.blockEntity.getSlotCount());
	}

	@Test
	void movingSpellsRewritesTheWandOnTheNextTick() {
		insertWand(openTable(), wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));
		WandbuildingTableScreenHandler handler = (WandbuildingTableScreenHandler) player.field_7512;

		// Lifts spark_bolt from spell slot 1 and drops it into the empty slot 2.
		handler.method_7593(1, 0, class_1713.field_7790, player);
		handler.method_7593(2, 0, class_1713.field_7790, player);
		server.tick();

		class_2487 nbt = ((WandbuildingTableBlockEntity) world.method_8321(POS)).method_5438(0).method_7969();
		class_2499 spells = nbt.method_10554("Spells", 10);
		assertEquals(3, spells.size());
		assertTrue(spells.getCompound(0).method_10558("id").isEmpty());
		assertEquals("wizardry:spark_bolt", spells.getCompound(1).method_10558("id"));
		assertEquals("wizardry:digging_bolt", spells.getCompound(2).method_10558("id"));
		// After the move, entries 1 and 2 are the only filled ones, and the two indices record 1
		// and 2.
		assertEquals(1, nbt.method_10550("first_spell_index"));
		assertEquals(2, nbt.method_10550("last_spell_index"));

		// The edited wand (a copy in the player's hand) casts in its new order.
		player.method_6122(class_1268.field_5808, ((WandbuildingTableBlockEntity) world.method_8321(POS)).method_5438(0).method_7972());
		player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
		List<String> cast = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			server.tick();
			// Only bolts spawned this tick pass the filter, so each cast is counted once over the
			// 10 ticks.
			for (MagicProjectileEntity bolt : world.method_8390(MagicProjectileEntity.class, new class_238(-99, 0, -99, 99, 200, 99), e -> e.field_6012 == 0))
				cast.add(bolt.getSpellItem().getSpellInfo().id);
		}
		// The empty first entry casts nothing, and spark_bolt fires before digging_bolt.
		assertEquals(List.of("wizardry:spark_bolt", "wizardry:digging_bolt"), cast);
	}

	@Test
	void takingTheWandOutGivesItBackAndShrinksTheTable() {
		// Clicking wand slot 0 takes the wand out; the tick lets the table hand it back to hotbar
		// slot 0 and return the player to their own inventory screen.
		tableWithMovedSpell().method_7593(0, 0, class_1713.field_7790, player);
		server.tick();

		WandbuildingTableBlockEntity table = (WandbuildingTableBlockEntity) world.method_8321(POS);
		assertTrue(table.method_5438(0).method_7960());
		assertWandBackWithNewOrder(player.method_31548().method_5438(0));
		assertSame(player.field_7498, player.field_7512);
	}

	/** Opens the table, puts the test wand in, moves spark bolt from slot 1 to 2 and ticks. */
	private WandbuildingTableScreenHandler tableWithMovedSpell() {
		insertWand(openTable(), wand(WizardryItems.WAND1, "wizardry:spark_bolt", null, "wizardry:digging_bolt"));
		WandbuildingTableScreenHandler handler = (WandbuildingTableScreenHandler) player.field_7512;
		handler.method_7593(1, 0, class_1713.field_7790, player);
		handler.method_7593(2, 0, class_1713.field_7790, player);
		server.tick();
		return handler;
	}

	private void assertWandBackWithNewOrder(class_1799 back) {
		assertSame(WizardryItems.WAND1, back.method_7909());
		class_2499 spells = back.method_7969().method_10554("Spells", 10);
		assertEquals("", spells.getCompound(0).method_10558("id"));
		assertEquals("wizardry:spark_bolt", spells.getCompound(1).method_10558("id"));
		WandbuildingTableBlockEntity table = (WandbuildingTableBlockEntity) world.method_8321(POS);
		// After the table is broken its block entity is null, so the slot count is checked only
		// while the table still exists.
		if (table != null) assertEquals(1, table.getSlotCount());
	}

	@Test
	void aNonWandIsRefusedByTheWandSlot() {
		WandbuildingTableScreenHandler handler = openTable();
		// The wand slot refuses the spell item, so the second click leaves it on the cursor, and
		// the table keeps its single slot.
		insertWand(handler, new class_1799(WizardryItems.SPARK_BOLT, 1));

		assertTrue(handler.blockEntity.method_5438(0).method_7960());
		assertSame(WizardryItems.SPARK_BOLT, handler.method_34255().method_7909());
		assertEquals(1, handler.blockEntity.getSlotCount());
	}

	@Test
	void aSpellSlotHoldsOneSpell() {
		WandbuildingTableScreenHandler handler = tableWithMovedSpell();
		// Lifts digging_bolt from slot 3 and clicks it onto slot 2, which holds spark_bolt; the
		// two swap, leaving one digging_bolt in slot 2 and spark_bolt on the cursor.
		handler.method_7593(3, 0, class_1713.field_7790, player);
		handler.method_7593(2, 0, class_1713.field_7790, player);

		assertEquals("wizardry:digging_bolt", spellId(handler.blockEntity.method_5438(2)));
		assertEquals(1, handler.blockEntity.method_5438(2).getCount());
		assertEquals("wizardry:spark_bolt", spellId(handler.method_34255()));
	}

	@Test
	void shiftClickingTheWandOutGivesItBack() {
		tableWithMovedSpell().method_7593(0, 0, class_1713.QUICK_MOVE, player);
		// Unlike a plain click, the wand lands in hotbar index 8 with no tick needed.
		assertWandBackWithNewOrder(player.method_31548().method_5438(8));
	}

	@Test
	void throwingTheWandOutDropsItAtThePlayer() {
		tableWithMovedSpell().method_7593(0, 0, class_1713.THROW, player);
		server.tick(); // the table's tick closes the screen its onClosed reopened

		// Exactly one item entity near the origin, the thrown wand.
		List<class_1542> drops = world.method_8390(class_1542.class, new class_238(-9, 0, -9, 9, 200, 9), e -> true);
		assertEquals(1, drops.size());
		assertWandBackWithNewOrder(drops.get(0).getStack());
		assertTrue(player.method_31548().method_5438(0).method_7960()); // not put back in the inventory
		assertSame(player.field_7498, player.field_7512);
	}

	@Test
	void closingTheScreenGivesTheWandBack() {
		tableWithMovedSpell();
		// Closing the screen hands the wand back, and the tick finishes the return.
		player.method_7346();
		server.tick();
		assertWandBackWithNewOrder(player.method_31548().method_5438(0));
		assertSame(player.field_7498, player.field_7512);
	}

	@Test
	void breakingTheTableGivesTheWandBack() {
		tableWithMovedSpell();
		// Breaks the table with drops on; the wand goes back to the player's inventory, and the
		// block entity is gone.
		world.method_22352(POS, true);
		assertEquals(null, world.method_8321(POS));
		assertWandBackWithNewOrder(player.method_31548().method_5438(0));
		assertSame(player.field_7498, player.field_7512);
	}
}
