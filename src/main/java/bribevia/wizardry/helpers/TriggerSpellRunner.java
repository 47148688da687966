/*
 * Runs a list of spells in order against one shared cast context. run() first copies each
 * SpellInstance, so counting down remaining casts touches only the copies. runInternal then skips
 * spent spells, adds each spell's spread to the context, and gathers ProjectileModifier spells to
 * hand to the next Projectile. A Projectile with a trigger receives the rest of the list and ends
 * the run, so later spells are cast only through it.
 */
package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

public class TriggerSpellRunner {
    public static void run(List<SpellInstance> spells, SpellCastContext ctx) {
        // Copy the spell instances so the originals' remaining casts are not changed
        List<SpellInstance> copy = new ArrayList<>();
        for (SpellInstance s : spells) {
            copy.add(new SpellInstance(s.spell, s.remainingCasts));
        }
        runInternal(copy, ctx);
    }

    private static void runInternal(List<SpellInstance> spells, SpellCastContext ctx) {
        // Modifiers pile up until a plain Projectile casts. Every Utility and Other cast in
        // between also receives them, and those casts do not clear the list.
        List<SpellItem> modifiers = new ArrayList<>();
        for (int i = 0; i < spells.size(); i++) {
            SpellInstance spell = spells.get(i);
            // Null slots and slots without a spell are skipped without using a cast.
            if (spell == null || spell.spell == null) continue;
            // A maxCasts of zero or less means unlimited, so such spells are never skipped or
            // counted down. With maxCasts 3, remainingCasts 0 is skipped, and remainingCasts 2
            // casts and leaves 1.
            if (spell.spell.getSpellInfo().maxCasts > 0 && spell.remainingCasts <= 0) continue;
            if (spell.spell.getSpellInfo().maxCasts > 0) spell.remainingCasts--;
            
            SpellInfo info = spell.spell.getSpellInfo();
            // Spread builds up on the caller's own ctx object, and modifiers add to it too. Every
            // later spell, and the caller afterwards, sees the summed value.
            ctx.spread += info.spread;

            switch (info.spellType) {
                case ProjectileModifier -> {
                    modifiers.add(spell.spell);
                }
                case Projectile -> {
                    if (spell.spell.HasTrigger()) {
                        // The trigger list starts just after this projectile. The spells that
                        // follow are handed to CastWithTrigger instead of being run here, and the
                        // return below stops the loop.
                        List<SpellInstance> triggerSpells = collectTriggerSpells(spells, i + 1);
                        spell.spell.CastWithTrigger(
                                ctx.world,
                                ctx.caster,
                                ctx.world.field_9229,
                                ctx.server,
                                ctx.pos,
                                ctx.pitch,
                                ctx.yaw,
                                ctx.spread,
                                modifiers,
                                triggerSpells,
                                true
                        );
                        return;
                    }
                    spell.spell.Cast(
                            ctx.world,
                            ctx.caster,
                            ctx.world.field_9229,
                            ctx.server,
                            ctx.pos,
                            ctx.pitch,
                            ctx.yaw,
                            ctx.spread,
                            modifiers,
                            true
                    );
                    // Clearing after a plain projectile makes each gathered modifier apply to one
                    // projectile only; the trigger branch returns before reaching this.
                    modifiers.clear();
                }
                case Utility -> {
                    // ctx.pos is replaced with GetCastPosMod's result before casting, and the new
                    // position stays for every later spell in the run and on the caller's context.
                    ctx.pos = spell.spell.GetCastPosMod(
                            ctx.pos,
                            ctx.caster,
                            ctx.pitch,
                            ctx.yaw,
                            ctx.spread
                    );
                    spell.spell.Cast(
                            ctx.world,
                            ctx.caster,
                            ctx.world.field_9229,
                            ctx.server,
                            ctx.pos,
                            ctx.pitch,
                            ctx.yaw,
                            ctx.spread,
                            modifiers,
                            true
                    );
                }
                // Other spells cast with the current context and modifiers and change neither.
                case Other -> spell.spell.Cast(
                        ctx.world,
                        ctx.caster,
                        ctx.world.field_9229,
                        ctx.server,
                        ctx.pos,
                        ctx.pitch,
                        ctx.yaw,
                        ctx.spread,
                        modifiers,
                        true
                );
            }
        }
    }

    /**
     * Collects the spells from start to the end that still have casts left; empty slots are skipped
     * as in runInternal.
     */
    private static List<SpellInstance> collectTriggerSpells(List<SpellInstance> spells, int start) {
        List<SpellInstance> list = new ArrayList<>();
        for (int i = start; i < spells.size(); i++) {
            SpellInstance s = spells.get(i);
            // Only include spells that haven't exceeded their max casts
            if (s.spell != null && (s.spell.getSpellInfo().maxCasts <= 0 || s.remainingCasts > 0)) {
                // The same instances are added, not new copies, so the list shares the objects
                // copied in run().
                list.add(s);
            }
        }
        return list;
    }
}
