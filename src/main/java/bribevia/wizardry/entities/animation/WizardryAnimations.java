/*
 * Holds fixed keyframe clips for a wizard boss model and an exploding mushroom model, each built
 * once by its own builder chain. Each chain starts with method_41818 given the clip length and
 * adds one class_7179 channel per method_41820 call, naming a model part such as "torso" or
 * "arm_right". Each chain ends with method_41821. A channel lists class_7186 keyframes in rising
 * time order, each pairing a time within the length with a class_7187 vector and a class_7181
 * mode. Nothing here changes after loading, so callers only read the fields.
 */
package bribevia.wizardry.entities.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Has no methods and no mutable fields; every member is a public static final clip, built when the
 * class is first loaded and shared by all readers.
 */
public class WizardryAnimations {

    /**
     * Two-second clip, one of only two here that call method_41817. The first "root" channel moves
     * y from 0 to 3 at time 1.0 and back to 0 at 2.0, so the end value equals the start and each
     * cycle closes with no jump. The field_37885 keyframe at 1.0 sets a different mode for the
     * middle point. The second "root" channel has a single keyframe, so x stays at 10 for the
     * whole clip.
     */
    public static final class_7184 WIZARDBOSS_CONTINUOUS = class_7184.class_7185.method_41818(2.0F)
        .method_41817()
        .method_41820("root",
            new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                new class_7186(1.0F, class_7187.method_41823(0.0F, 3.0F, 0.0F), class_7179.class_7181.field_37885),
                new class_7186(2.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
            })
        )
        .method_41820("root", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(10.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41821();

    /**
     * The length 1.66667 is set by the left arm, whose last keyframe lands exactly there; the
     * right arm and torso finish earlier, at 1.25 and 1.29167. The right arm swings from 0 to -175
     * by 1.125 and returns to 0 within the next 0.125. The torso dips to -7.5 at 1.04167, just
     * before the arm reaches its peak.
     */
    public static final class_7184 WIZARDBOSS_PROJECTILE_ATTACK1 = class_7184.class_7185.method_41818(1.66667F)
        .method_41820("arm_right", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.125F, class_7187.method_41829(-175.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.25F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41820("arm_left", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.20833F, class_7187.method_41829(22.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(1.66667F, class_7187.method_41829(2.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.04167F, class_7187.method_41829(-7.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.29167F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41821();

    /**
     * Clip of length 3.75 in three phases: wind-up, hold, return. Up to 0.95833 the torso leans to
     * -12.5 while the right arm climbs to -175 at 0.875. At 1.04167 the torso jumps to offset (0,
     * -1.04, 5.91) and a turn of 5, and the right arm drops to -97.5 by 1.125. These values stay
     * fixed until 3.45833 to 3.54167, a hold of about 2.4. The left arm holds 52.5 until 3.5 and
     * returns to 0 at 3.66667, so it rests for the last 0.08333 of the clip.
     */
    public static final class_7184 WIZARDBOSS_LASER_ATTACK = class_7184.class_7185.method_41818(3.75F)
        // Torso Translation
        .method_41820("torso", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.95833F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.04167F, class_7187.method_41823(0.0F, -1.04F, 5.91F), class_7179.class_7181.field_37884),
            new class_7186(3.45833F, class_7187.method_41823(0.0F, -1.04F, 5.91F), class_7179.class_7181.field_37884),
            new class_7186(3.75F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Torso Rotation
        .method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.79167F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.95833F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.04167F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(3.45833F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(3.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Right Arm Rotate
        .method_41820("arm_right", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(0.875F, class_7187.method_41829(-175.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.0F, class_7187.method_41829(-175.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.125F, class_7187.method_41829(-97.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(3.54167F, class_7187.method_41829(-97.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(3.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Left Arm Rotate
        .method_41820("arm_left", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.95833F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(1.08333F, class_7187.method_41829(52.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(3.5F, class_7187.method_41829(52.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(3.66667F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)
        }))
        .method_41821();

    /**
     * Both arms rise to -150 by 0.5 and stay near it, the right between -150 and -152.5 and the
     * left between -145 and -150, until both drop to 0 at 2.25. The third component is mirrored:
     * the right arm uses -15 to -25 and the left 15 to 25, so the arms spread apart evenly. The
     * arms' middle keyframes fall at different times, such as 0.875 against 0.75 and 1.5416766
     * against 1.4583433, so their wobbles do not line up.
     */
    public static final class_7184 WIZARDBOSS_SUMMON_ATTACK = class_7184.class_7185.method_41818(2.25F)
        // Right Arm Rotate
        .method_41820("arm_right", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.5F, class_7187.method_41829(-150.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
            new class_7186(0.875F, class_7187.method_41829(-152.5F, 0.0F, -25.0F), class_7179.class_7181.field_37884),
            new class_7186(1.2083433F, class_7187.method_41829(-150.0F, 0.0F, -15.0F), class_7179.class_7181.field_37884),
            new class_7186(1.5416766F, class_7187.method_41829(-152.5F, 0.0F, -25.0F), class_7179.class_7181.field_37884),
            new class_7186(1.7916766F, class_7187.method_41829(-150.0F, 0.0F, -15.0F), class_7179.class_7181.field_37884),
            new class_7186(2.25F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Left Arm Rotate
        .method_41820("arm_left", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.5F, class_7187.method_41829(-150.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
            new class_7186(0.75F, class_7187.method_41829(-145.0F, 0.0F, 15.0F), class_7179.class_7181.field_37884),
            new class_7186(1.1676667F, class_7187.method_41829(-150.0F, 0.0F, 25.0F), class_7179.class_7181.field_37884),
            new class_7186(1.4583433F, class_7187.method_41829(-145.0F, 0.0F, 15.0F), class_7179.class_7181.field_37884),
            new class_7186(1.7083433F, class_7187.method_41829(-145.0F, 0.0F, 15.0F), class_7179.class_7181.field_37884),
            new class_7186(2.25F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41821();

    /**
     * The torso translation and rotation channels share keyframe times, so they move together. By
     * 1.4167666 the torso sits at offset (0, 5, 11) turned 12.5. By 1.6766667 the z offset falls
     * back to 0 while y stays at 5 and the turn flips to -12.5, a swing of 25 in about 0.26. Both
     * arms reach their raised poses at 1.6766667 and hold them until 2.125. They then return to 0
     * at 2.5 on a field_37885 keyframe, unlike their earlier keyframes, which use field_37884.
     */
    public static final class_7184 WIZARDBOSS_SHOCKWAVE_ATTACK = class_7184.class_7185.method_41818(2.5F)
        // Torso translation
        .method_41820("torso", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.4167666F, class_7187.method_41823(0.0F, 5.0F, 11.0F), class_7179.class_7181.field_37884),
            new class_7186(1.6766667F, class_7187.method_41823(0.0F, 5.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(2.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Torso Rotation
        .method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.4167666F, class_7187.method_41829(12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.6766667F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(2.5F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        // Right Arm rotate
        .method_41820("arm_right", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.5F, class_7187.method_41829(-66.48F, -48.76F, -12.63F), class_7179.class_7181.field_37884),
            new class_7186(1.6766667F, class_7187.method_41829(-171.89F, 9.54F, -49.32F), class_7179.class_7181.field_37884),
            new class_7186(2.125F, class_7187.method_41829(-171.89F, 9.54F, -49.32F), class_7179.class_7181.field_37884),
            new class_7186(2.5F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)
        }))
        // Left Arm rotate
        .method_41820("arm_left", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(1.5F, class_7187.method_41829(-88.35F, 49.13F, 10.05F), class_7179.class_7181.field_37884),
            new class_7186(1.6766667F, class_7187.method_41829(-165.57F, -14.0F, 43.22F), class_7179.class_7181.field_37884),
            new class_7186(2.125F, class_7187.method_41829(-165.57F, -14.0F, 43.22F), class_7179.class_7181.field_37884),
            new class_7186(2.5F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)
        }))
        .method_41821();

    /**
     * The shortest clip; its length of 0.3433333 is set by the "cone" channel. The "upper_body"
     * channel tilts to -15 at 0.20834334 and has no later keyframe. The cone channel uses
     * method_41822, with all three components rising from 1.0 to 1.3 and reaching 1.3 exactly at
     * the clip length. No method_41817 call is made here, unlike the walk clip below.
     */
    public static final class_7184 EXPLODING_MUSHROOM_EXPLODE = class_7184.class_7185.method_41818(0.3433333F)
        .method_41820("upper_body", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.20834334F, class_7187.method_41829(-15.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)
        }))

        .method_41820("cone", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
            new class_7186(0.3433333F, class_7187.method_41822(1.3F, 1.3F, 1.3F), class_7179.class_7181.field_37885)
        }))
        .method_41821();

    /**
     * Looping clip of length 0.25 in which the legs move in opposite directions. At 0.0625 the
     * left leg is at -30 and the right at 30. At 0.1875 the left is at 31 and the right at -30.
     * The right leg passes 0 at 0.125 and ends at 0, matching its start. The left leg has no
     * midpoint keyframe and ends at 1 rather than 0.
     */
    public static final class_7184 EXPLODING_MUSHROOM_WALK = class_7184.class_7185.method_41818(0.25F)
        .method_41817()
        .method_41820("left_leg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.0625F, class_7187.method_41829(-30.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.1875F, class_7187.method_41829(31.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.25F, class_7187.method_41829(1.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.0625F, class_7187.method_41829(30.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.1875F, class_7187.method_41829(-30.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.25F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
        }))
        .method_41821();

}
