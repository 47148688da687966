/*
 * Declares the mod's damage-type registry keys under the wizardry namespace and turns them into
 * damage sources. A source is built either bare, through the world's registry, or bound to an
 * attacking entity, through the world's damage-source factory.
 */
package bribevia.wizardry.misc;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class WizardryDamageSources {
	/**
	 * Each key resolves only if a damage type with this id is registered in the world's registry.
	 */
	public static final class_5321<class_8110> WIZARD_LASER = class_5321.method_29179(class_7924.field_42534, new class_2960("wizardry", "wizard_laser"));
	public static final class_5321<class_8110> PLASMA_BEAM = class_5321.method_29179(class_7924.field_42534, new class_2960("wizardry", "plasma_beam"));
	public static final class_5321<class_8110> MAGIC_SPELL = class_5321.method_29179(class_7924.field_42534, new class_2960("wizardry", "magic_spell"));
	public static final class_5321<class_8110> DRILL_SPELL = class_5321.method_29179(class_7924.field_42534, new class_2960("wizardry", "magic_drill"));

	/**
	 * Builds a source with no attacker by fetching the key's entry from the world's dynamic
	 * registries; the four helpers below attach the given attacker instead.
	 */
	public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
		return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
	}

	public static class_1282 wizardLaser(class_3218 world, class_1309 attacker) {
		return world.method_48963().method_48796(WIZARD_LASER, attacker);
	}

	public static class_1282 plasmaBeam(class_3218 world, class_1309 attacker) {
		return world.method_48963().method_48796(PLASMA_BEAM, attacker);
	}

	public static class_1282 magicSpell(class_3218 world, class_1309 attacker) {
		return world.method_48963().method_48796(MAGIC_SPELL, attacker);
	}

	public static class_1282 drillSpell(class_3218 world, class_1309 attacker) {
		return world.method_48963().method_48796(DRILL_SPELL, attacker);
	}
}
