/*
 * Stores the world tick of a recharging station's last use and, on each server tick, keeps the
 * block's ON_COOLDOWN property matching whether that use was within COOLDOWN seconds, at 20 ticks
 * each. The last-use tick is saved and reloaded so the cooldown survives unloading.
 */
package bribevia.wizardry.blocks.entity;

import bribevia.wizardry.blocks.custom.WandRechargingStationBlock;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class WandRechargingStationBlockEntity extends class_2586 {
    public WandRechargingStationBlockEntity(class_2338 pos, class_2680 state) {
        super(WizardryBlockEntities.WAND_RECHARGING_STATION_BLOCK_ENTITY, pos, state);
    }

    /**
     * Starts at 0, so a new station comes off cooldown once world time passes COOLDOWN times 20.
     */
    private long lastUseTick = 0;

    /** Sets the world tick at which this recharging station was last used
     *
     * @param value The world tick of the last use
     */
    public void setLastUseTick(long value) {
        this.lastUseTick = value;
    }

    public long getLastUseTick() {
        return this.lastUseTick;
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);

        nbt.method_10544("last_use_tick", lastUseTick);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);

        this.lastUseTick = nbt.method_10537("last_use_tick");
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if (world.method_8608()) {
            return;
        }

        long time = world.method_8510();
        boolean cooldownState = state.method_11654(WandRechargingStationBlock.ON_COOLDOWN);

        // Example if COOLDOWN were 5, so 100 ticks, with last use at tick 1000: at 1101 the flag
        // clears and at 1050 it is set. At exactly 1100 neither branch runs and the state is left
        // as is. Each branch writes only when the flag differs, so there is no block update every
        // tick.
        if (time - lastUseTick > WandRechargingStationBlock.COOLDOWN * 20 && cooldownState) {
            class_2680 newState = state.method_11657(WandRechargingStationBlock.ON_COOLDOWN, false);
            world.method_8652(pos, newState, 3);
        } else if (time - lastUseTick < WandRechargingStationBlock.COOLDOWN * 20 && !cooldownState) {
            class_2680 newState = state.method_11657(WandRechargingStationBlock.ON_COOLDOWN, true);
            world.method_8652(pos, newState, 3);
        }
    }
}
