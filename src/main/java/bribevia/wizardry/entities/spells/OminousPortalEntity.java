/*
 * Implements a timed portal entity whose current and maximum lifetime are kept in tracked data. On
 * the server each tick it advances the lifetime and removes itself once the maximum is reached,
 * unless that maximum is -1. In the same tick it hands each player whose position, raised by one
 * block, lies within 1.25 blocks of the portal to TeleportHelper.OminousPortalTeleport with the
 * arguments 32 and 256.
 */
package bribevia.wizardry.entities.spells;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.TeleportHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class OminousPortalEntity extends class_1297 {

    public static final class_2940<Integer> LIFETIME = class_2945.method_12791(OminousPortalEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> MAX_LIFETIME = class_2945.method_12791(OminousPortalEntity.class, class_2943.field_13327);

    public OminousPortalEntity(class_1299<? extends class_1297> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
        // A portal built from its type alone has a maximum of 120 ticks; the positioned
        // constructor replaces it.
        this.field_6011.method_12784(MAX_LIFETIME, 120);
        this.field_6011.method_12784(LIFETIME, 0);
    }

    public OminousPortalEntity(class_1937 world, class_243 position, int _maxLifetime) {
        super(WizardryEntities.OMINOUS_PORTAL_ENTITY, world);
        this.method_33574(position);
        // A value of -1 keeps the portal open until it is removed some other way.
        this.field_6011.method_12778(MAX_LIFETIME, _maxLifetime);
    }

    public void setLifetime(int _lifetime) {
        this.field_6011.method_12778(LIFETIME, _lifetime);
    }

    private int getLifetime() { return this.field_6011.method_12789(LIFETIME); }

    @Override
    public void method_5652(class_2487 nbt) {
        // Only lifetime is saved; the maximum is not, so a reloaded portal falls back to 120.
        nbt.method_10569("lifetime", getLifetime());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        this.setLifetime(nbt.method_10550("lifetime"));
    }

    class_1937 world = null;

    @Override
    public void method_5773() {
        // The world is cached on the first tick and reused afterwards.
        if (world == null) {
            world = this.method_37908();
        }
        if (world.method_8608()) return;
        this.setLifetime(this.getLifetime() + 1);
        int maxLifetime = this.field_6011.method_12789(MAX_LIFETIME);
        // Example: with the default maximum of 120, the 120th server tick removes the portal, and
        // the player check below still runs in that same tick.
        if (this.getLifetime() >= maxLifetime && maxLifetime != -1) this.method_31472();

        if (world != null && !world.method_8608() && world instanceof class_3218 serverWorld) {
            // The player list is copied so the loop does not walk the world's live list while
            // teleports run.
            List<class_3222> players = new ArrayList<>(serverWorld.method_18456());
            for (class_3222 player : players) {
                if (player.method_19538().method_1031(0, 1, 0).method_1022(this.method_19538()) < 1.25) {
                    TeleportHelper.OminousPortalTeleport(player, 32, 256);
                }
            }
        }
    }
}
