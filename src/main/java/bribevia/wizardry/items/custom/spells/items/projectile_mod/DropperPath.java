/*
 * A modifier that adds 3 damage, raises the launch speed by a fifth, and forces the projectile to
 * travel straight along the negative y axis. Each tick, Tick replaces the velocity with (0, -1, 0)
 * multiplied by the current velocity's method_1033. Any sideways motion is discarded, but the
 * magnitude is carried over.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class DropperPath extends SpellItem {

    public DropperPath(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[]{"Damage: +3", "Proj. Speed: x1.2"};
    }

    @Override
    public float GetDamageMod(float currentDamage) {
        // A flat bonus, the same whatever the base damage is.
        return 3f;
    }

    @Override
    public float GetSpeedMod(float currentSpeed) {
        // Adds a fifth of the speed (x1.2), returned as a delta like the other modifiers.
        return currentSpeed * 0.2f;
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Get current projectile velocity
        class_243 currentVel = entity.method_18798();
        class_243 direction = new class_243(0, -1, 0);

        // Change velocity
        double currentSpeed = currentVel.method_1033();
        // For example, a velocity of (3, 0, 4) with method_1033 = 5 becomes (0, -5, 0).
        entity.method_18799(direction.method_1021(currentSpeed));

        entity.field_6037 = true;
    }
}
