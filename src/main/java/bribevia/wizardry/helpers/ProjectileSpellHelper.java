/*
 * Shared helpers for projectile and digging spells. They fold SpellItem modifiers into speed and
 * lifetime, play the cast sound with a jittered pitch, and aim and spawn duplicate
 * MagicProjectileEntity instances. They also shift a cast point along the shooter's view and break
 * one block when a player's spell may dig it.
 */
package bribevia.wizardry.helpers;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class ProjectileSpellHelper {
	/**
	 * Only PlayCastSound uses this shared generator; AddCastOffset creates its own.
	 */
	private static final class_5819 random = class_5819.method_43047();

	/**
	 * Each modifier sees the running speed, so effects compound: if each of two modifiers returned
	 * half its input, 1 becomes 1.5 and then 2.25.
	 */
	public static float getProjectileSpeed(float baseSpeed, List<SpellItem> modifiers) {
		float finalSpeed = baseSpeed;
		for (SpellItem spellItem : modifiers) {
			finalSpeed += spellItem.GetSpeedMod(finalSpeed);
		}
		return finalSpeed;
	}

	/**
	 * Unlike speed, every modifier receives baseLifetime, so effects add up: two modifiers each
	 * returning half of 20 give 40.
	 */
	public static int getProjectileLifetime(int baseLifetime, List<SpellItem> modifiers) {
		int finalLifetime = baseLifetime;
		for (SpellItem spellItem : modifiers) {
			finalLifetime += spellItem.GetLifetimeMod(baseLifetime);
		}
		return finalLifetime;
	}

	/**
	 * Adds a shift of at most half of pitchOffset either way for a method_43057 result between 0
	 * and 1, e.g. 1.5 and 0.1 give 1.45 to 1.55.
	 */
	public static float getPitch(float basePitch, float pitchOffset, class_5819 random) {
		return basePitch + ((random.method_43057() - 0.5f) * pitchOffset);
	}

	public static void PlayCastSound(class_1937 world, class_243 position) {
		world.method_43128(null, position.field_1352, position.field_1351, position.field_1350, WizardrySounds.CAST_PROJECTILE, class_3419.field_15248, 0.45f, getPitch(1.5f, 0.1f, random));
	}

	/**
	 * Yaw and pitch are converted from degrees to radians, roll changes only the y component, and
	 * the vector goes to method_7485 with the given speed and divergence.
	 */
	public static void setVelocity(MagicProjectileEntity wizardryEntity, float pitch, float yaw, float roll, float speed, float divergence) {
		float x = -class_3532.method_15374((yaw) * ((float) Math.PI / 180F)) * class_3532.method_15362(pitch * ((float) Math.PI / 180F));
		float y = -class_3532.method_15374((pitch + roll) * ((float) Math.PI / 180F));
		float z = class_3532.method_15362((yaw) * ((float) Math.PI / 180F)) * class_3532.method_15362(pitch * ((float) Math.PI / 180F));

		wizardryEntity.method_7485(x, y, z, speed, divergence);
	}

	public static MagicProjectileEntity CastProjectileDuplicate(class_1937 world, class_1309 shooter, MinecraftServer server,
																class_1792 renderer, SpellItem spellItem, int castDamage,
																String particleCommand,
																class_243 targetPos, float bonusPitch, float bonusYaw,
																int lifetimeTicks, List<SpellItem> modifiers) {
		// Defaults: the cast sound plays and self-damage is off.
		return CastProjectileDuplicate(world, shooter, server, renderer, spellItem, castDamage, particleCommand, targetPos,
				bonusPitch, bonusYaw, lifetimeTicks, modifiers, true, false);
	}

	public static MagicProjectileEntity CastProjectileDuplicate(class_1937 world, class_1309 shooter, MinecraftServer server,
																class_1792 renderer, SpellItem spellItem, int castDamage,
																String particleCommand,
																class_243 targetPos, float bonusPitch, float bonusYaw,
																int lifetimeTicks, List<SpellItem> modifiers, boolean doSound,
																boolean canSelfDamage) {
		// Speed stays 1 and divergence 0 here; the modifiers are stored on the projectile but this
		// method does not apply them to its velocity.
		float speed = 1f;

		if (doSound) {
			PlayCastSound(world, targetPos);
		}

		MagicProjectileEntity projectile = new MagicProjectileEntity(shooter, world, targetPos, lifetimeTicks);
		// The aim comes only from bonusPitch and bonusYaw, not from where the shooter is looking.
		setVelocity(projectile, bonusPitch, bonusYaw, 0, speed, 0);

		projectile.method_7432(shooter);
		projectile.method_16940(new class_1799(renderer, 1));
		projectile.setParticleCommand(particleCommand);
		projectile.setHitDamage(castDamage);
		projectile.setModifiers(modifiers);
		projectile.setDuplicate(true);
		projectile.setSpellItem(spellItem);
		projectile.setCanSelfDamage(canSelfDamage);

		world.method_8649(projectile);

		return projectile;
	}

	public static class_243 AddCastOffset(class_243 initialCastPos, class_1309 shooter, float spellAccuracy) {
		float distance = 1f;

		// Maximum random offset per axis, roughly one degree
		// 1 degree = 0.0174533 radians
		double maxCastOffset = 0.0172275;
		class_5819 random = class_5819.method_43047();
		// Each axis gets up to about one degree of random drift times spellAccuracy, so larger
		// values make the spell less accurate. The offset may go either way.
		double xOffset = random.method_43385(0, maxCastOffset * (spellAccuracy));
		double yOffset = random.method_43385(0, maxCastOffset * (spellAccuracy));
		double zOffset = random.method_43385(0, maxCastOffset * (spellAccuracy));
		// The result lies distance (one block) from initialCastPos along the shooter's method_5828
		// vector plus the offsets, normalized so the offsets tilt the direction without changing
		// its length.
		return initialCastPos.method_1019(shooter.method_5828(1.0f).method_1031(xOffset, yOffset, zOffset).method_1029().method_1021(distance));
	}

	/**
	 * Breaks blockPos only for a player shooter, and only if the block is not air, its hardness is
	 * from 0 to digHardness, PRESERVING_PROJECTILE is absent, and method_8505 allows the player
	 * there. Example: digHardness 3 breaks a block of hardness 1.5 but not one of 5.
	 */
	public static void CastDiggingBase(class_1937 world, class_1309 shooter, class_243 targetPos, class_2338 blockPos,
									   float digHardness, List<SpellItem> modifiers) {
		if (shooter instanceof class_1657 playerEntity) {
			class_2680 state = world.method_8320(blockPos);

			if (state.method_26215()) {
				return;
			}

			if (state.method_26214(world, blockPos) < 0) {
				return;
			}

			if (modifiers.contains(WizardryItems.PRESERVING_PROJECTILE)) {
				return;
			}

			float blockHardness = state.method_26214(world, blockPos);

			if (blockHardness > digHardness) {
				return;
			}

			if (!world.method_8505(playerEntity, blockPos)) {
				return;
			}

			world.method_22352(blockPos, true);
		}
	}
}
