package bribevia.wizardry.helpers;

import java.util.List;

import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public class CustomFunctions
{
	/**
	 * Spawns particles in an area
	 * @param world
	 * @param particle
	 * @param pos
	 * @param delta
	 * @param speed
	 * @param count
	 */
	public static void SpawnParticles(class_3218 world, class_2394 particle, class_243 pos, class_243 delta, float speed, int count)
	{
		world.method_14199(particle, pos.field_1352, pos.field_1351, pos.field_1350, count, delta.field_1352, delta.field_1351, delta.field_1350, speed);
	}
	
	/**
	 * Damages entities in an area (but not the spell owner)
	 * @param world
	 * @param pos
	 * @param attacker
	 * @param radius
	 * @param damage
	 * @returns True if it successfully damaged an entity
	 */
	public static boolean DamageEntitiesInArea(class_1937 world, class_243 pos, class_1309 attacker, double radius, float damage)
	{
		List<class_1309> entities = getEntitiesInArea(world, pos, radius);
		
		boolean hasEntity = false;
		for(class_1309 entity: entities)
		{
			// Compared by reference, so only the attacker object itself is skipped. A null
			// attacker skips nothing.
			if(entity == attacker)
				continue;
			
			entity.method_5643(entity.method_48923().method_48812(attacker), damage);
			hasEntity = true;
		}
		
		return hasEntity;
	}

	/**
	 * Mirrors v across a plane with the given normal: v - 2(v·n)n. The normal is normalised first,
	 * so its length does not matter. Example: v=(1,-1,0), normal=(0,5,0) gives (1,1,0).
	 */
	public static class_243 reflect(class_243 v, class_243 normal) {
		class_243 n = normal.method_1029();
		double dot = v.method_1026(n);
		return v.method_1020(n.method_1021(2.0 * dot));
	}

	/**
	 * The area is an axis-aligned cube of half-size radius, not a sphere, so corners reach about
	 * 1.73 times radius. Only living entities that are not spectators are returned.
	 */
	public static List<class_1309> getEntitiesInArea(class_1937 world, class_243 pos, double radius)
	{
		class_238 box = new class_238(
				pos.field_1352 - radius, pos.field_1351 - radius, pos.field_1350 - radius,
				pos.field_1352 + radius, pos.field_1351 + radius, pos.field_1350 + radius
		);
		
		return world.method_8390(class_1309.class, box, e -> e.method_5805() && !e.method_7325());
	}
	
	public static class_243 GetDirectionFromPitchAndYaw(float pitch, float yaw, float spread)
	{
		class_5819 random = class_5819.method_43047();

		// Adds a uniform random offset in [-spread, spread) degrees to pitch and yaw. A spread of
		// 0 gives the exact direction.
		pitch += (random.method_43057() - 0.5f) * spread * 2;
		yaw += (random.method_43057() - 0.5f) * spread * 2;

		double pitchRad = Math.toRadians(-pitch);
		double yawRad = Math.toRadians(-yaw);

		// Pitch and yaw are negated so positive pitch points down, as the game's look angles do.
		// Pitch 0 and yaw 0 gives (0,0,1).
		double x = Math.sin(yawRad) * Math.cos(pitchRad);
		double y = Math.sin(pitchRad);
		double z = Math.cos(yawRad) * Math.cos(pitchRad);

		return new class_243(x, y, z).method_1029();
	}
	
	/**
	 * Get the final damage after applying damage mods
	 * @param baseDamage
	 * @param mods
	 * @return
	 */
	public static float getFinalDamage(float baseDamage, SpellItem[] mods)
	{
		return getFinalDamageCore(baseDamage, mods);
	}
	/**
	 * Get the final damage after applying damage mods
	 * @param baseDamage
	 * @param mods
	 * @return
	 */
	public static float getFinalDamage(float baseDamage, List<SpellItem> mods)
	{
		return getFinalDamageCore(baseDamage, mods.toArray(new SpellItem[0]));
	}
	
	/**
	 * Get the final damage after applying damage mods
	 * @param baseDamage
	 * @param mods
	 * @return
	 */
	private static float getFinalDamageCore(float baseDamage, SpellItem mods[])
	{
		float finalDamage = baseDamage;
		
		for(SpellItem mod : mods)
		{
			// Each modifier adds an amount based on the base damage, so bonuses stack additively
			// and do not compound.
			finalDamage += mod.GetDamageMod(baseDamage);
		}
		
		// Rounded to a whole number. Example: base 15 with mods adding 3.75 and -1.5 gives 17.25,
		// which rounds to 17.
		finalDamage = Math.round(finalDamage);
		
		return finalDamage;
	}
}
