/*
 * Carries the state a spell cast needs: world, caster, server, position, pitch, yaw and spread,
 * plus a list of modifier spells. All fields are public and mutable, and TriggerSpellRunner adds
 * to spread and replaces pos as it walks a spell list, so copy() exists to give a separate
 * context.
 */
package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.server.MinecraftServer;

public class SpellCastContext {
    public SpellCastContext(
            class_1937 world,
            class_1309 caster,
            MinecraftServer server,
            class_243 pos,
            float pitch,
            float yaw,
            float spread
    ) {
        this.world = world;
        this.caster = caster;
        this.server = server;
        this.pos = pos;
        this.pitch = pitch;
        this.yaw = yaw;
        this.spread = spread;
    }

    public class_1937 world;
    public class_1309 caster;
    public MinecraftServer server;
    public class_243 pos;
    public float pitch;
    public float yaw;
    public float spread;
    /**
     * The constructor does not set this list, so every new context starts with an empty one.
     */
    public List<SpellItem> modifiers = new ArrayList<>();

    public SpellCastContext copy() {
        SpellCastContext c = new SpellCastContext(
                world,
                caster,
                server,
                pos,
                pitch,
                yaw,
                spread
        );
        // The copy gets its own ArrayList, so adding to one context's list leaves the other's
        // alone, while the SpellItem objects inside are shared.
        c.modifiers = new ArrayList<>(this.modifiers);
        return c;
    }
}
