package bribevia.wizardry.sounds;

import bribevia.wizardry.Wizardry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Manages sound effects for the Wizardry mod. Registers and provides access to custom sound events used throughout the mod.
 *
 * @see class_3414 For base sound event functionality
 * @see class_2378 For registry interaction
 */
public class WizardrySounds {

	/**
	 * Sound played when casting a magical projectile
	 */
	public static final class_3414 CAST_PROJECTILE = registerSoundEvent("cast_projectile");

	/**
	 * Sound played when casting a powerful magical projectile
	 */
	public static final class_3414 CAST_POWERFUL_PROJECTILE = registerSoundEvent("cast_powerful_projectile");

	/**
	 * Sound played when a fungal explosion occurs
	 */
	public static final class_3414 FUNGAL_EXPLOSION = registerSoundEvent("fungal_explosion");

	/**
	 * Sound played for wizard laser attacks
	 */
	public static final class_3414 WIZARD_LASER = registerSoundEvent("wizard_laser");

	/**
	 * Sound played for mushroom attacks
	 */
	public static final class_3414 MUSHROOM_ATTACK = registerSoundEvent("mushroom_attack");

	/**
	 * Sound played for shockwave effects
	 */
	public static final class_3414 SHOCKWAVE = registerSoundEvent("shockwave");

	/**
	 * Sound played for charging shockwave attacks
	 */
	public static final class_3414 SHOCKWAVE_CHARGE = registerSoundEvent("shockwave_charge");

	/**
	 * Sound played for plasma beam effects
	 */
	public static final class_3414 PLASMA_BEAM = registerSoundEvent("plasma_beam");

	/**
	 * Hidden Realm music
	 */
	public static final class_3414 HIDDEN_REALM_MUSIC = registerSoundEvent("hidden_realm_music");

	/**
	 * Forgotten Mage fight music
	 */
	public static final class_3414 FORGOTTEN_MAGE_FIGHT_MUSIC = registerSoundEvent("forgotten_mage_fight_music");

	/**
	 * Registers a new sound event in the game's sound registry
	 * 
	 * @param name The name of the sound event to register
	 * @return The registered class_3414 instance
	 */
	private static class_3414 registerSoundEvent(String name) {
		// The id is namespaced "wizardry", so each name here must be unique among this mod's sound
		// events. The same id is both the registry key and the sound event's own id.
		class_2960 id = new class_2960("wizardry", name);
		// Registration runs during static initialisation, so every constant above is registered
		// once, when the class first loads.
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	/**
	 * Logs sound registration; calling this loads the class, which registers all sound events
	 */
	public static void registerSounds() {
		// The log line is incidental. Calling this method is what forces the class to load, and so
		// the static fields to register.
		Wizardry.LOGGER.info("Registering sounds for wizardry");
	}
}
