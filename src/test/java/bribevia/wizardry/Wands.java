package bribevia.wizardry;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Wands for tests. */
final class Wands {
	private Wands() {}

	/** A stack of the wand with this id holding these spells (ids without "wizardry:") in its Spells list, each with the given casts left. */
	static class_1799 holding(String wandId, int remainingCasts, String... spellIds) {
		class_1799 wand = new class_1799(class_7923.field_41178.method_10223(new class_2960("wizardry", wandId)));
		class_2499 spells = new class_2499();
		// Every spell gets the same remainingCasts; with no spell ids, an empty Spells list is
		// still written.
		for (String id : spellIds) {
			class_2487 spell = new class_2487();
			spell.method_10582("id", "wizardry:" + id);
			spell.method_10569("remainingCasts", remainingCasts);
			spells.add(spell);
		}
		wand.method_7948().method_10566("Spells", spells);
		return wand;
	}
}
