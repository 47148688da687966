/*
 * Hooks a spell item can implement, each with a default that does nothing or returns a neutral
 * value, so a spell overrides only the hooks it needs. There are two entry points: Cast, and
 * CastWithTrigger, which also receives the SpellInstance list it holds. Lifecycle hooks take the
 * spawned entity, the caster and the current list of modifier spells. The Get…Mod methods let a
 * spell adjust a projectile's position, damage, lifetime, speed and gravity.
 */
package bribevia.wizardry.items.custom.spells;

import java.util.List;

import bribevia.wizardry.entities.spells.SpellEntity;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * Spell Interface
 */
public interface SpellItemInterface
{
    default void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast)
    {

    }

    /**
     * Unlike Cast, this variant also receives containedSpells, each paired with its own
     * remaining-cast count.
     */
    default void CastWithTrigger(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, List<SpellInstance> containedSpells, boolean triggerCast)
    {

    }

    /**
     * False by default; a spell that uses CastWithTrigger is expected to override this.
     */
    default boolean HasTrigger()
    {
        return false;
    }

    default void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread,List<SpellItem> modifiers)
    {

    }

    default String[] GetAdditionalTooltips()
    {
        return null;
    }

    default void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers)
    {

    }

    default void OnExpire(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers)
    {

    }

    default void OnCollision(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers)
    {

    }

    /**
     * Returns true by default; an override can return false to report a different outcome to its
     * caller.
     */
    default boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random, MinecraftServer server, List<SpellItem> modifiers)
    {
        return true;
    }

    default void OnHitBlock(class_1937 world, class_1297 entity, class_1309 caster, class_2338 hitBlockPos, class_5819 random, MinecraftServer server, List<SpellItem> modifiers)
    {

    }
    /**
     * Returns the position it was given unchanged, unlike the numeric hooks below, which default
     * to 0.
     */
    default class_243 GetCastPosMod(class_243 castPos, class_1309 user, float pitch, float yaw, float spread) { return castPos; };

    default float GetDamageMod(float currentDamage) { return 0f; };
    default int GetLifetimeMod(int currentLifetime) { return 0; };
    default void OnProjectileSpawn(SpellEntity projectile) { }
    default float GetSpeedMod(float currentSpeed) { return 0f; };
    default float GetGravityMod(float currentGravity) { return 0f; };
    /**
     * False by default; EmptyFreeCastSpell is the only shown class that returns true.
     */
    default boolean FreeCast()
    {
        return false;
    }

}
