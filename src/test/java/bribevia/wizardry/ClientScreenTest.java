/*
 * Checks what the client shows for wands and spells. The tests cover a wandbuilding-table screen
 * opened from data the server left on a player, and the mana HUD for a wand in hotbar slot 0. They
 * also cover tooltip lines for wands and spells, and the hidden_egg model predicate on spell eggs.
 * The checks read either the draw calls recorded by a frame's gui() or the lines returned by
 * tooltipOf. The wand helper builds the "Spells" list that both the screen and the tooltips read.
 * letGo runs after every test and undoes the two things tests set on the client player, the held
 * description key and hotbar slot 0.
 */
package bribevia.wizardry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.entity.WandbuildingTableBlockEntity;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.screen.WandbuildingTableScreen;
import bribevia.wizardry.screen.WandbuildingTableScreenHandler;
import bribevia.wizardry.screen.WizardryScreenHandlers;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_5272;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientScreenTest {
	/**
	 * Texture ids compared directly against the ids recorded in draw calls.
	 */
	private static final String TABLE_GUI = "wizardry:textures/gui/wandbuilding_table_gui.png";
	private static final String MANA_BAR = "wizardry:textures/gui/manabar.png";

	private final MinecraftServer server = StandInLauncher.bootstrap();
	private final class_310 client = StandInLauncher.getClient();

	@AfterEach
	void letGo() {
		client.setKeyHeld(WizardryClient.SHOW_DESCRIPTION_KEY, false);
		// Clears hotbar slot 0, because the HUD and inventory tests put a stack there.
		client.field_1724.method_31548().method_5447(0, class_1799.field_8037);
	}

	/** A wand whose spells are given as id and remaining casts pairs. */
	private static class_1799 wand(class_1792 wandItem, Object... spells) {
		class_2499 list = new class_2499();
		// Reads the arguments two at a time. An odd count throws ArrayIndexOutOfBoundsException,
		// and a non-String id or non-Integer count throws ClassCastException.
		for (int i = 0; i < spells.length; i += 2) {
			class_2487 spell = new class_2487();
			spell.method_10582("id", (String) spells[i]);
			spell.method_10569("remainingCasts", (Integer) spells[i + 1]);
			list.add(spell);
		}
		class_1799 stack = new class_1799(wandItem, 1);
		// Even with no spells, the stack gets an empty "Spells" list, as the HUD test's bare WAND1
		// does.
		stack.method_7948().method_10566("Spells", list);
		return stack;
	}

	@Test
	void theTableScreenOpensFromTheServersBufferAndDrawsBackgroundAndSlots() {
		class_2338 pos = new class_2338(5, 64, 5);
		class_3218 world = server.method_30002();
		class_3222 player = StandInLauncher.createPlayer(server, world);
		world.method_8652(pos, WizardryBlocks.WANDBUILDING_TABLE.method_9564(), 3);
		class_2680 state = world.method_8320(pos);
		// Using the block on the server side is what leaves player.lastOpeningData, which
		// openHandledScreen reads below.
		state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, new class_3965(new class_243(5.5, 65, 5.5), class_2350.UP, pos, false));
		// The client world needs its own table block entity; its slot 0 gets a wand holding one
		// spark bolt.
		client.world.method_8652(pos, WizardryBlocks.WANDBUILDING_TABLE.method_9564(), 3);
		((WandbuildingTableBlockEntity) client.world.method_8321(pos)).method_5447(0, wand(WizardryItems.WAND1, "wizardry:spark_bolt", 0));

		class_465<?> screen = client.openHandledScreen(WizardryScreenHandlers.WANDBUILDING_TABLE_SCREEN_HANDLER, 1, class_2561.method_43471("block.wizardry.wandbuilding_table"), player.lastOpeningData);
		List<class_332.Call> calls = client.renderFrame(0).gui().getCalls();
		// Removed right after rendering, so the table does not stay in the client world once the
		// calls are captured.
		client.world.removeBlockEntity(pos);

		assertInstanceOf(WandbuildingTableScreen.class, screen);
		assertInstanceOf(WandbuildingTableScreenHandler.class, client.field_1724.field_7512);
		// Centres the 176 by 166 background in a 427 by 240 screen: (427 - 176) / 2 = 125 with
		// integer division, and (240 - 166) / 2 = 37.
		int left = (427 - 176) / 2, top = (240 - 166) / 2;
		assertEquals(new class_332.Call("texture", TABLE_GUI, left, top, 176, 166, 0, 0, -1, left, top), calls.get(0));
		// WAND1 has three spell slots, each framed from (176, 0) one pixel outside the slot.
		List<class_332.Call> frames = calls.stream().filter(c -> c.kind().equals("texture") && c.u() == 176).toList();
		// Slot frames sit 18 pixels apart, starting 61 pixels from the background's left edge.
		assertEquals(List.of(left + 61, left + 79, left + 97), frames.stream().map(class_332.Call::x).toList());
		// The last slot frame comes before the first item call, so items are drawn over their
		// frames.
		assertTrue(calls.indexOf(frames.get(2)) < calls.indexOf(calls.stream().filter(c -> c.kind().equals("item")).findFirst().orElseThrow()));
		assertEquals(List.of("wizardry:wand1", "wizardry:spark_bolt"), calls.stream().filter(c -> c.kind().equals("item")).map(class_332.Call::what).toList());
		// The title is the last call of the frame.
		assertEquals("Wandbuilding Table", calls.get(calls.size() - 1).what());
	}

	@Test
	void theManaHudDrawsTheManaTextAndAFillFollowingMana() {
		class_1799 wand = wand(WizardryItems.WAND1);
		wand.method_7969().method_10569("mana", 45);
		client.field_1724.method_31548().method_5447(0, wand);

		class_332 gui = client.renderFrame(0).gui();

		// 75 is WAND1's max mana, the same value its tooltip reports.
		assertEquals("45/75", gui.callsOf("text").get(0).what());
		List<class_332.Call> bar = gui.callsOf("texture");
		// The first bar call is the full 90 by 5 background from v 0; the fill follows one pixel
		// lower, 3 high, from v 5.
		assertEquals(new class_332.Call("texture", MANA_BAR, 10, 220, 90, 5, 0, 0, -1, 10, 220), bar.get(0));
		// 45 of 75 mana fills 54 of the 90 pixels.
		assertEquals(new class_332.Call("texture", MANA_BAR, 10, 221, 54, 3, 0, 5, -1, 10, 221), bar.get(1));
	}

	@Test
	void theHudDrawsNothingForAHandWithoutAWand() {
		client.field_1724.method_31548().method_5447(0, new class_1799(WizardryItems.SPARK_BOLT));
		// Not even the mana text is drawn when slot 0 holds a spell rather than a wand.
		assertTrue(client.renderFrame(0).gui().getCalls().isEmpty());
	}

	@Test
	void aWandListsItsLimitedSpellsCastsAndItsStats() {
		List<String> lines = client.tooltipOf(wand(WizardryItems.WAND1, "wizardry:tnt", 3, "wizardry:spark_bolt", 0, "wizardry:anvil", 1));
		// tnt shows 3 of its 5 casts and anvil 1 of 1; spark_bolt, stored with 0, gets no entry in
		// the casts line.
		assertEquals(List.of("Wand 1", "3/5, 1/1", "Max Mana: 75", "Mana recharge/s: 20", "Cast Delay: 0.27s", "Recharge Time: 0.49s", "Spell Slots: 3", "Spread: 1.0°"), lines);
	}

	@Test
	void aSpellShowsItsDescriptionWhileTheKeyIsHeld() {
		class_1799 sparkBolt = new class_1799(WizardryItems.SPARK_BOLT);
		List<String> hint = client.tooltipOf(sparkBolt);
		// Without the key held, the description is replaced by a hint naming the key.
		assertEquals(List.of("Spark Bolt", "Hold [Left Shift] for description", "Cast Delay: +0.05s", "Mana Cost: 5", "Type: Projectile", "Damage: 3"), hint);

		client.setKeyHeld(WizardryClient.SHOW_DESCRIPTION_KEY, true);
		List<String> lines = client.tooltipOf(sparkBolt);
		// "Fires a fast magic bolt that deals 3 damage." wraps before "deals", which would pass 32.
		assertEquals(List.of("Spark Bolt", "Fires a fast magic bolt that ", "deals 3 damage. ", "Cast Delay: +0.05s", "Mana Cost: 5", "Type: Projectile", "Damage: 3"), lines);
	}

	@Test
	void aLimitedSpellShowsItsRemainingCasts() {
		class_1799 tnt = new class_1799(WizardryItems.GetSpellItem("wizardry:tnt"));
		tnt.method_7948().method_10569("remainingCasts", 2);
		// The remaining-casts line sits directly under the item name.
		assertEquals("Remaining Casts: 2/5", client.tooltipOf(tnt).get(1));
	}

	@Test
	void aSpellEggRenamedEggUsesTheHiddenModel() {
		// Only a custom name of "egg" or "Egg" turns the predicate to 1.0; "eggs" and an unnamed
		// egg give 0.0.
		assertEquals(1.0f, hiddenEgg("egg"));
		assertEquals(1.0f, hiddenEgg("Egg"));
		assertEquals(0.0f, hiddenEgg("eggs"));
		assertEquals(0.0f, hiddenEgg(null));
	}

	private float hiddenEgg(String name) {
		class_1799 egg = new class_1799(WizardryItems.SPELL_EGG);
		if (name != null) egg.setCustomName(class_2561.method_43470(name));
		// Looks up the predicate registered for SPELL_EGG under wizardry:hidden_egg and calls it
		// with the client world, the client player and a last argument of 0.
		return class_5272.get(WizardryItems.SPELL_EGG, new class_2960("wizardry", "hidden_egg")).call(egg, client.world, client.field_1724, 0);
	}
}
