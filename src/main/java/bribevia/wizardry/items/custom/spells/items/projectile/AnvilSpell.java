/*
 * Spell that launches a falling-block projectile made from one fixed block state along the
 * caster's aim. Cast first shifts the start point with the shared cast offset, while CastDuplicate
 * starts exactly at the given position. Both compute speed from a base of 0.65 and lifetime from a
 * base of 300 through the modifier list. Both then hand the modifiers, a duplicate flag and this
 * spell item to the entity before spawning it.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.SpellFallingBlockEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class AnvilSpell extends SpellItem {

    public AnvilSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips()
    {
        // The 15 shown here is a literal; this class does not pass it to the projectile.
        return new String[]{"Dmg. Physics: " + 15};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // The offset is applied before the sound and the spawn, so both use the shifted position.
        castPos = ProjectileSpellHelper.AddCastOffset(castPos, caster, spread);

        float speed = ProjectileSpellHelper.getProjectileSpeed(0.65F, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(300, modifiers);

        world.method_8396(null, class_2338.method_49638(castPos), class_3417.field_14785, class_3419.field_15248, 0.6F, 1.5F);

        SpellFallingBlockEntity projectile = new SpellFallingBlockEntity(world, castPos.method_10216(), castPos.method_10214(), castPos.method_10215(), caster, lifetime, class_2246.field_10535.method_9564());

        class_243 direction = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread);
        // Velocity is the aim direction times speed; for example, a direction of length 1 times
        // 0.65 gives a velocity of length 0.65 when the modifiers leave the base speed unchanged.
        projectile.method_18799(direction.method_1021(speed));

        projectile.setModifiers(modifiers);
        // Apart from start position and sound volume, this false flag (true in CastDuplicate) is
        // the only difference in what the two methods give the entity.
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);

        world.method_8649(projectile);
    }

    /**
     * Builds the same projectile as Cast, but at the caller's position without the cast offset,
     * and marks it as a duplicate.
     */
    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.65F, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(300, modifiers);

        // Half the volume of Cast's sound (0.3 against 0.6), same pitch.
        world.method_8396(null, class_2338.method_49638(castPos), class_3417.field_14785, class_3419.field_15248, 0.3F, 1.5F);

        SpellFallingBlockEntity projectile = new SpellFallingBlockEntity(world, castPos.method_10216(), castPos.method_10214(), castPos.method_10215(), caster, lifetime, class_2246.field_10535.method_9564());

        class_243 direction = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread);
        projectile.method_18799(direction.method_1021(speed));

        projectile.setModifiers(modifiers);
        projectile.setDuplicate(true);
        projectile.setSpellItem(this);

        world.method_8649(projectile);
    }
}
