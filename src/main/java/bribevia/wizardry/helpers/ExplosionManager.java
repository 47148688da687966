/*
 * Schedules and performs custom explosions that clear a sphere of blocks and damage nearby living
 * entities. QueueExplosion appends to a static queue that every world shares. The END_WORLD_TICK
 * handler installed by InitTimedExplosionManager counts each entry down only on ticks of its own
 * world, then hands it to the eight-argument explode. Both explode overloads follow the same path:
 * getExplosionBlocks picks breakable positions whose line from the center avoids hard blocks, and
 * the block changes run as a task passed to the executor from method_8503. Living entities in a
 * cube around the center are then damaged by distance, unless isExplosionBlocked finds a hard
 * block in the way. Queued entries fire only after InitTimedExplosionManager is called, and each
 * call registers another handler.
 */
package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2530;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class ExplosionManager {
	/**
	 * Shared by every world and by both QueueExplosion overloads; entries leave it only when they
	 * explode, so an entry whose world never ticks again stays here.
	 */
	private static final List<QueuedExplosion> explosionQueue = new ArrayList<>();

	/**
	 * Matches on position alone, ignoring which world an entry belongs to; Objects.equals also
	 * lets a null position match an entry queued with a null position.
	 */
	public static boolean queueHasPosition(class_2338 position) {
		for (QueuedExplosion queuedExplosion : explosionQueue) {
			if (Objects.equals(queuedExplosion.position, position)) {
				return true;
			}
		}
		return false;
	}

	public static void InitTimedExplosionManager() {
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			if (explosionQueue.isEmpty()) {
				return;
			}

			for (int i = 0; i < explosionQueue.size(); i++) {
				if (i > explosionQueue.size() - 1) {
					return;
				}

				QueuedExplosion entry = explosionQueue.get(i);
				// Ownership is decided by reference equality of the world, so each world's tick
				// advances only its own entries and skips the rest.
				if (entry.world == world) {
					class_2338 pos = entry.position;
					int ticksLeft = entry.ticksRemaining - 1;

					// Countdown example: explosionTicks 3 is stored as 2 and then 1, and the entry
					// fires on the third tick of its world; a value of 1, 0 or below fires on the
					// first tick.
					if (ticksLeft <= 0) {
						// explode runs before the entry is removed, so queueHasPosition still
						// reports this position while the explosion is being carried out.
						explode(world, pos, entry.radius, entry.centerDamage, entry.rimDamage, entry.dontBreak, entry.sound, entry.owner);
						explosionQueue.remove(i);
						i--; // Adjust index after removal
					} else {
						entry.ticksRemaining = ticksLeft;
					}
				}
			}
		});
	}

	/**
	 * Short form: blocks are always broken and no owner is kept, so the damage source built later
	 * has a null owner and nobody is exempt.
	 */
	public static void QueueExplosion(class_1937 world, int explosionTicks, class_2338 position, int explosionRadius,
									  float centerDamage, float rimDamage, QueuedExplosionSound explosionSound) {
		explosionQueue.add(new QueuedExplosion(world, explosionTicks, position, explosionRadius, centerDamage, rimDamage, false, explosionSound, null));
	}

	public static void QueueExplosion(class_1937 world, int explosionTicks, class_2338 position, int explosionRadius,
									  float centerDamage, float rimDamage, boolean dontBreak, QueuedExplosionSound explosionSound, class_1309 owner) {
		explosionQueue.add(new QueuedExplosion(world, explosionTicks, position, explosionRadius, centerDamage, rimDamage, dontBreak, explosionSound, owner));
	}

	/**
	 * Spell-projectile variant: modifiers reshape damage and radius, PRESERVING_PROJECTILE keeps
	 * blocks intact, doEffects adds sound and particles, the owner is not exempt from damage, and
	 * drops are also capped by the world-wide item entity count.
	 */
	public static void explode(class_1937 world, class_2338 centerPos, class_1309 owner, class_1297 explodingEntity,
							   float explosionRadius, float centerDamage, float rimDamage, List<SpellItem> modifiers, boolean doEffects) {
		float finalRadius = explosionRadius;
		float finalCenterDmg = centerDamage;
		float finalRimDmg = rimDamage;

		boolean harmless = false;

		// HARMLESS_SHOT only turns off entity damage; blocks still break. Other modifiers add
		// GetDamageMod(centerDamage), always taken from the base centerDamage so they do not
		// compound: in full to the center, half to the rim, a quarter to the radius. Example:
		// centerDamage 10 and one modifier returning 4 give center 14, rim +2, radius +1.
		for (SpellItem mod : modifiers) {
			if (mod.equals(WizardryItems.HARMLESS_SHOT)) {
				harmless = true;
				continue;
			}

			finalCenterDmg += mod.GetDamageMod(centerDamage);
			finalRimDmg += mod.GetDamageMod(centerDamage) / 2f;
			finalRadius += mod.GetDamageMod(centerDamage) / 4f;
		}

		// Blocks above this hardness shield others in getExplosionBlocks, which also treats
		// negative hardness as shielding; isExplosionBlocked uses the same limit for entities but
		// ignores negative hardness.
		float maxHardness = 6;

		List<class_2338> explosionBlocks;
		if (!modifiers.contains(WizardryItems.PRESERVING_PROJECTILE)) {
			// The block scan uses the radius rounded to whole blocks, e.g. 3.5 becomes 4 and 2.4
			// becomes 2.
			explosionBlocks = getExplosionBlocks(world, centerPos, Math.round(finalRadius), maxHardness);
		} else {
			explosionBlocks = new ArrayList<>();
		}

		// The block scan above has already run; without a method_8503 result this returns before
		// any sound, block change or damage.
		if (world.method_8503() == null) {
			return;
		}

		if (doEffects) {
			float pitch = 1.5f;
			float volume = 2f;

			// sizeDiff is how much the modifiers grew the radius; e.g. sizeDiff 2 gives pitch 1.5
			// / 2 = 0.75 and volume 3, so bigger blasts sound deeper and louder.
			float sizeDiff = finalRadius - explosionRadius;
			pitch /= (1 + (sizeDiff / 2));
			volume += (sizeDiff / 2);

			// Keeps volume at least 1 when modifiers shrink the radius; e.g. sizeDiff -4 would
			// otherwise give 0.
			volume = Math.max(volume, 1f);

			world.method_8396(null, centerPos, class_3417.field_15152, class_3419.field_15245, volume, pitch);

			((class_3218) world).method_14199(class_2398.field_11236, centerPos.method_10263() + 0.5, centerPos.method_10264() + 0.5, centerPos.method_10260() + 0.5, 8, 0.5, 0.5, 0.5, 0.2);
		}

		// finalRadius is reassigned in the modifier loop, so the lambda below needs this
		// effectively final copy.
		float radius = finalRadius;
		// Block reads, drops and replacements are handed to execute() as one task; the entity
		// damage further down is computed without waiting on it.
		world.method_8503().execute(() -> {
			Map<class_2248, Integer> blockBreakCount = new HashMap<>();
			// Drop counts are kept per block type and live only for this one task, so the limit of
			// 32 applies per explosion.
			int dropThreshold = 32;

			// Process each block but filter by drop threshold
			for (class_2338 targetPosition : explosionBlocks) {
				// Such a block is not dropped; a new class_1541 carrying the owner and
				// method_6967(5) is spawned instead, and the block is still replaced at the end of
				// the loop.
				if (world.method_8320(targetPosition).method_26204() instanceof class_2530) {
					class_1541 tntEntity = new class_1541(world, centerPos.method_10263() + 0.5, centerPos.method_10264(), centerPos.method_10260() + 0.5, owner);
					tntEntity.method_6967(5);
					world.method_8649(tntEntity);
				} else {
					class_2680 state = world.method_8320(targetPosition);
					class_2586 blockEntity = world.method_8321(targetPosition);

					// Check if block should drop an item
					if (world.method_8409().method_43057() < 0.3f) {
						int count = blockBreakCount.getOrDefault(state.method_26204(), 0);
						blockBreakCount.put(state.method_26204(), count + 1);

						boolean shouldDrop = count < dropThreshold;

						// World-wide cap: with more than 1000 class_1542 entities no block drops
						// at all; the whole world is queried once per block that passed the roll.
						if (getItemEntityCount((class_3218) world) > 1000) {
							shouldDrop = false;
						}

						if (shouldDrop) {
							class_2248.method_9610(state, world, targetPosition, blockEntity);
						}
					}


					// The particle chance shrinks with size: 0.2 at radius 1, and about 0.2 / 4.92
					// ≈ 0.041 at radius 4.
					if (world.method_8409().method_43057() <= 0.2f / Math.pow(radius, 1.15) && doEffects) {
						((class_3218) world).method_14199(class_2398.field_11236, targetPosition.method_10263() + 0.5, targetPosition.method_10264() + 0.5, targetPosition.method_10260() + 0.5, 2, 0.9, 0.9, 0.9, 0.2);
					}
				}

				// Runs for every listed position, class_2530 ones included, setting it to the
				// default state of class_2246.field_10124 with flags 7.
				world.method_8652(targetPosition, class_2246.field_10124.method_9564(), 7);
			}
		});

		class_243 explosionCenter = class_243.method_24953(centerPos);
		// The query box is a cube of half-width finalRadius, so an entity in a corner can be
		// farther than finalRadius from the center and is still damaged.
		List<class_1309> nearbyEntities = world.method_8390(class_1309.class, new class_238(
				explosionCenter.field_1352 - finalRadius, explosionCenter.field_1351 - finalRadius, explosionCenter.field_1350 - finalRadius,
				explosionCenter.field_1352 + finalRadius, explosionCenter.field_1351 + finalRadius, explosionCenter.field_1350 + finalRadius),
				entity -> entity.method_5805() && !entity.method_7325());

		if (!harmless) {
			for (class_1297 entity : nearbyEntities) {
				class_243 entityPos = entity.method_19538();
				double distanceSquared = entityPos.method_1025(explosionCenter);
				double distance = Math.sqrt(distanceSquared);

				// The ray is traced to the entity's method_33571 position, while the distance
				// above is measured from method_19538.
				boolean blocked = isExplosionBlocked(world, explosionCenter, entity.method_33571(), maxHardness, Math.round(finalRadius));

				class_1282 damageSource;

				// With an owner, the source names explodingEntity and owner; without one it comes
				// from the victim's own method_48923 with no attacker.
				if (owner != null) {
					damageSource = owner.method_48923().method_48819(explodingEntity, owner);
				} else {
					damageSource = entity.method_48923().method_48819(null, null);
				}

				if (!blocked) {
					// distance / finalRadius is 0 at the center and 1 at the rim, e.g. 0.5 for an
					// entity 2 blocks from a radius-4 blast; it can exceed 1 for entities in the
					// cube's corners.
					float damage = (float) class_3532.method_16436(distance / finalRadius, finalCenterDmg, finalRimDmg);
					entity.method_5643(damageSource, damage);
				} else {
					// Blocked targets take a flat fifth of rim damage whatever their distance,
					// e.g. a rim damage of 5 gives 1.
					entity.method_5643(damageSource, finalRimDmg * 0.2f); // Scale down the damage if the explosion is blocked
				}
			}
		}
	}

	/**
	 * Timed variant used by the queue: dontBreak skips the block scan, a non-null sound plays
	 * before the method_8503 check, no particles are made, drops have no world-wide cap, and the
	 * owner is never damaged by its own blast.
	 */
	public static void explode(class_1937 world, class_2338 centerPos, float radius, float centerDamage, float rimDamage, boolean dontBreak,
							   QueuedExplosionSound explosionSound, class_1309 owner) {
		boolean harmless = false;

		float maxHardness = 6.0f;

		List<class_2338> explosionBlocks;
		if (!dontBreak) {
			explosionBlocks = getExplosionBlocks(world, centerPos, Math.round(radius), maxHardness);
		} else {
			explosionBlocks = new ArrayList<>();
		}

		if (explosionSound != null) {
			world.method_8396(null, centerPos, explosionSound.soundEvent, explosionSound.category, explosionSound.volume, explosionSound.pitch);
		}

		if (world.method_8503() == null) {
			return;
		}

		world.method_8503().execute(() -> {
			Map<class_2248, Integer> blockBreakCount = new HashMap<>();
			int dropThreshold = 32;

			// Process each block but filter by drop threshold
			for (class_2338 targetPosition : explosionBlocks) {
				if (world.method_8320(targetPosition).method_26204() instanceof class_2530) {
					// Unlike the modifier variant, the spawned class_1541 here carries no owner.
					class_1541 tntEntity = new class_1541(world, centerPos.method_10263() + 0.5, centerPos.method_10264(), centerPos.method_10260() + 0.5, null);
					tntEntity.method_6967(5);
					world.method_8649(tntEntity);
				} else {
					class_2680 state = world.method_8320(targetPosition);
					class_2586 blockEntity = world.method_8321(targetPosition);

					// Check if block should drop an item
					if (world.method_8409().method_43057() < 0.3f) {
						int count = blockBreakCount.getOrDefault(state.method_26204(), 0);
						blockBreakCount.put(state.method_26204(), count + 1);

						boolean shouldDrop = count < dropThreshold;

						if (shouldDrop) {
							class_2248.method_9610(state, world, targetPosition, blockEntity);
						}
					}
				}

				world.method_8652(targetPosition, class_2246.field_10124.method_9564(), 7);
			}
		});

		class_243 explosionCenter = class_243.method_24953(centerPos);
		List<class_1309> nearbyEntities = world.method_8390(class_1309.class, new class_238(
				explosionCenter.field_1352 - radius, explosionCenter.field_1351 - radius, explosionCenter.field_1350 - radius,
				explosionCenter.field_1352 + radius, explosionCenter.field_1351 + radius, explosionCenter.field_1350 + radius),
				entity -> entity.method_5805() && !entity.method_7325());

		if (!harmless) {
			for (class_1297 entity : nearbyEntities) {
				if (entity.equals(owner)) {
					continue;
				}

				class_243 entityPos = entity.method_19538();
				double distanceSquared = entityPos.method_1025(explosionCenter);
				double distance = Math.sqrt(distanceSquared);

				boolean blocked = isExplosionBlocked(world, explosionCenter, entity.method_33571(), maxHardness, Math.round(radius));

				// Built from the world's method_48963 with the owner as attacker; the owner is
				// null when the entry came through the short QueueExplosion.
				class_1282 damageSource = world.method_48963().method_48819(null, owner);

				if (!blocked) {
					// Same scaling as the other overload: radius 4 and distance 1 pass a ratio of
					// 0.25 along with centerDamage and rimDamage.
					float damage = (float) class_3532.method_16436(distance / radius, centerDamage, rimDamage);
					entity.method_5643(damageSource, damage);
				} else {
					entity.method_5643(damageSource, rimDamage * 0.2f); // Scale down the damage if the explosion is blocked
				}
			}
		}
	}

	/**
	 * Counts every class_1299.field_6052 entity in this world, since the predicate accepts each
	 * one; the cost grows with the number of such entities.
	 */
	public static int getItemEntityCount(class_3218 world) {
		// Create a predicate that matches only ItemEntity
		Predicate<class_1542> itemPredicate = entity -> true;

		// Query and count all ItemEntities in the world
		return world.method_18198(class_1299.field_6052, itemPredicate).size();
	}

	/**
	 * Samples maxRadius evenly spaced points from the center to targetPos, the last being
	 * targetPos itself, and returns true at the first non-air block harder than maxHardness.
	 * Example: distance 3 and maxRadius 4 give step 0.75 and samples at 0.75, 1.5, 2.25 and 3. A
	 * maxRadius of 0 (radius under 0.5) skips the loop and returns false.
	 */
	private static boolean isExplosionBlocked(class_1937 world, class_243 explosionCenter, class_243 targetPos, float maxHardness, int maxRadius) {
		class_243 direction = targetPos.method_1020(explosionCenter).method_1029(); // Normalized direction
		double maxDistance = explosionCenter.method_1022(targetPos);

		// Raycast through the direction
		double step = maxDistance / maxRadius;
		for (int i = 1; i <= maxRadius; i++) { // Limit the number of steps to the radius
			class_243 checkPos = explosionCenter.method_1019(direction.method_1021(step * i));
			class_2338 blockPos = class_2338.method_49638(checkPos);
			class_2680 state = world.method_8320(blockPos);

			// If the block is not air and harder than maxHardness, the explosion is blocked
			if (!state.method_26215() && state.method_26204().method_36555() > maxHardness) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Walks from the middle of center toward the middle of queryBlockPos in one-block steps,
	 * starting at step 0, and returns true if any sampled block is listed. Because step 0 is the
	 * center block itself, a listed block at the center obstructs every query. Example: offset
	 * (2,1,0) is about 2.24 away, so samples sit at distances 0, 1 and 2.
	 */
	public static boolean isObstructed(class_2338 center, class_2338 queryBlockPos, List<class_2338> obstructingBlocks) {
		// Create vectors for center and queryBlockPos
		class_243 centerVec = new class_243(center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5);
		class_243 queryVec = new class_243(queryBlockPos.method_10263() + 0.5, queryBlockPos.method_10264() + 0.5, queryBlockPos.method_10260() + 0.5);

		// Calculate direction and distance between center and queryBlockPos
		class_243 direction = queryVec.method_1020(centerVec).method_1029(); // Normalized direction vector
		double distance = centerVec.method_1022(queryVec); // Total distance

		// Define the step size for iterating along the line
		double stepSize = 1.0;

		// Check every block along the line from center to queryBlockPos
		int stepCount = (int) (distance / stepSize);
		for (int i = 0; i <= stepCount; i++) {
			// Calculate current position along the straight line
			class_243 currentPos = centerVec.method_1019(direction.method_1021(i * stepSize));
			// Floored, so a sample at negative coordinates falls in the block that contains it.
			class_2338 currentBlock = class_2338.method_49638(currentPos);
			// Check if there's an obstructing block
			if (obstructingBlocks.contains(currentBlock)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Two passes over the cube from -radius to radius, each keeping only offsets with x²+y²+z² ≤
	 * radius². The first lists shielding blocks (hardness above maxHardness or negative). The
	 * second keeps blocks with hardness from 0 to maxHardness whose isObstructed path misses every
	 * shielding block. Example: radius 2 scans 125 offsets, keeping (2,0,0) or (1,1,1) but not
	 * (2,1,0). Radius 0 checks only the center, and a negative radius returns an empty list.
	 */
	public static List<class_2338> getExplosionBlocks(class_1937 world, class_2338 center, int radius, float maxHardness) {
		List<class_2338> result = new ArrayList<>();

		List<class_2338> obstructingBlocks = new ArrayList<>();

		// First pass: Find and add potentially obstructing blocks
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					// Hardness is read for every offset in the cube, inside the sphere or not.
					float hardness = world.method_8320(center.method_10069(x, y, z)).method_26204().method_36555();

					// Check if current point is within the spherical radius
					if (x * x + y * y + z * z <= radius * radius && (hardness > maxHardness || hardness < 0)) {
						obstructingBlocks.add(center.method_10069(x, y, z));
					}
				}
			}
		}

		// Second pass: Check each block in the cubic area within the spherical radius
		// to determine if it's obstructed
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					// Check if current point is within the spherical radius
					if (x * x + y * y + z * z <= radius * radius) {
						class_2338 currentBlock = center.method_10069(x, y, z);
						float hardness = world.method_8320(center.method_10069(x, y, z)).method_26204().method_36555();

						// Check if current block is within max hardness and is valid
						if (hardness <= maxHardness && hardness >= 0) {
							// Check if path to the current block is unobstructed
							if (!(isObstructed(center, currentBlock, obstructingBlocks))) {
								result.add(currentBlock); // Add current block to result
							}
						}
					}
				}
			}
		}

		// Return the list of unobstructed explosion blocks
		return result;
	}

}
