/*
 * Applies a status effect to entities the projectile hits, and can trail a particle by running a
 * server particle command each Tick. The effect, its duration in seconds, its amplifier and the
 * particle id are all fixed by the constructor.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class StatusEffectModifierSpell extends SpellItem {
    private class_1291 effect;
    /**
     * Counted in seconds, not ticks; the constructor always replaces these defaults.
     */
    private int duration = 5;
    private int amplifier = 0;
    private String particle = "";

    public StatusEffectModifierSpell(class_1792.class_1793 settings, SpellInfo spellInfo, class_1291 effect, int duration,
            int amplifier, String particle) {
        super(settings, spellInfo);
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.particle = particle;
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // An empty particle id turns the trail off, so no command is built or run.
        if (particle.isEmpty()) {
            return;
        }

        class_2168 source = server.method_3739().method_9217();
        String cmdPos = " " + entity.method_23317() + " " + (entity.method_23318() + 0.15f) + " " + entity.method_23321();
        String cmdDimension = world.method_27983().method_29177().toString();
        // Runs in the projectile's dimension, 0.15 above it, as one particle with no spread and
        // zero speed.
        server.method_3734().method_44252(source,
                "execute in " + cmdDimension + " run particle " + particle + cmdPos + " 0 0 0 0 1");
    }

    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        // Converts seconds to ticks (duration 5 gives 100 ticks) and passes the caster along with
        // the effect before handing back the base result.
        hitEntity.method_37222(new class_1293(effect, duration * 20, amplifier), caster);
        return super.OnHitEntity(world, entity, caster, hitEntity, random, server, modifiers);
    }
}
