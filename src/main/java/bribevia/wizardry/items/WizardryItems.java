/*
 * Creates and registers every wizardry item through static final fields, so all registration runs
 * once, top to bottom, when the class is initialized. Wands go through registerWand, which wraps a
 * WandInfo in a WandItem. Spells go through registerSpellItem, which takes the registry path from
 * each SpellItem's SpellInfo id. Everything else goes through registerItem as given. Every helper
 * appends to WIZARDRY_ITEM_LIST, and the wand and spell helpers also fill the shared lists in
 * WandSelector. RegisterItems is the call that forces this initialization, and GetSpellItem turns
 * a namespaced string back into a registered SpellItem.
 */
package bribevia.wizardry.items;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.Wizardry;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.WandSelector;
import bribevia.wizardry.items.custom.SpellEggItem;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.SpellType;
import bribevia.wizardry.items.custom.WandInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.EmptyFreeCastSpell;
import bribevia.wizardry.items.custom.spells.items.EmptySpell;
import bribevia.wizardry.items.custom.spells.items.multicast.DoubleCastSpell;
import bribevia.wizardry.items.custom.spells.items.multicast.QuadrupleCastSpell;
import bribevia.wizardry.items.custom.spells.items.multicast.TripleCastSpell;
import bribevia.wizardry.items.custom.spells.items.other.PortalSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.AnvilSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.CursedBallSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.DiggingBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.HealingBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.MagicMissileSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.PlasmaBeamSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.PollenSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.PowerfulDiggingBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.ReturnSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SonicShriekSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SparkBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SparkBoltWithTriggerSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SpitterBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SpitterBoltWithTimerSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.SummonSpellEggSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.TNTSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.TeleportBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile.TriplicateBoltSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.AcceleratingShot;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.BoomerangSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.ChaoticDuplicatorSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.ChaoticPath;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.DamageUpSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.DeceleratingShotSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.DownwardsDuplicatorSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.DropperPath;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.FlamingTrailSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.FloatingArc;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.HarmlessShotSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.HeavyShotSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.HomingSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.IncreaseLifetimeSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.KnockbackSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.NullSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.PreservingProjectileSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.ReduceLifetimeSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.RemoveGravitySpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.ShortRangeHomingSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.SpeedUpSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.StatusEffectModifierSpell;
import bribevia.wizardry.items.custom.spells.items.projectile_mod.UpwardsDuplicatorSpell;
import bribevia.wizardry.items.custom.spells.items.utility.AllSeeingEyeSpell;
import bribevia.wizardry.items.custom.spells.items.utility.LongDistanceCastSpell;
import bribevia.wizardry.items.custom.spells.items.utility.PlaceBlockSpell;
import bribevia.wizardry.items.custom.spells.items.utility.SummonPlatformSpell;
import bribevia.wizardry.items.custom.spells.items.utility.SummonWallSpell;
import bribevia.wizardry.items.custom.spells.items.utility.TargetingCastSpell;
import bribevia.wizardry.items.custom.spells.items.utility.WarpCastSpell;
import bribevia.wizardry.items.custom.spells.portal_spell.BrokenSpell;
import bribevia.wizardry.items.custom.spells.portal_spell.SleepingPortalSpell;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * All state here is static, and Java runs the field initializers in textual order, so
 * WIZARDRY_ITEM_LIST must stay declared above the first registered field. If it were moved below,
 * the first registerWand call would find it still null and class initialization would fail with a
 * NullPointerException.
 */
public class WizardryItems {
    /** A list of all wizardry items */
    public static final List<class_1792> WIZARDRY_ITEM_LIST = new ArrayList<>();

    //Wand specific registry
    public static final class_1792 TEST_WAND = registerWand("test_wand", new WandInfo(999, 999, 18, 0.0f, 0.0f, 0f));
    /**
     * Each WandInfo gets three ints followed by three floats; this class only passes them on,
     * never reads them back and checks no range on them.
     */
    public static final class_1792 WAND1 = registerWand("wand1", new WandInfo(75, 20, 3, 0.49f, 0.27f, 1.0f));
    /**
     * Because each wand registers in its own initializer, its position in WIZARDRY_ITEM_LIST and
     * WandSelector.allWands follows this line order: TEST_WAND first, then WAND1, WAND2 and so on.
     */
    public static final class_1792 WAND2 = registerWand("wand2", new WandInfo(90, 5, 1, 0.05f, 0.06f, 2.0f));
    public static final class_1792 WAND3 = registerWand("wand3", new WandInfo(83, 36, 3, 0.36f, 0.16f, 1.0f));
    public static final class_1792 WAND4 = registerWand("wand4", new WandInfo(143, 68, 2, 0.18f, 0.17f, 0.0f));
    /**
     * 49 + 72 is a constant int expression folded before the call, so this WandInfo receives 121
     * just as if one literal were written; splitting it into two terms has no effect in the code.
     */
    public static final class_1792 WAND5 = registerWand("wand5", new WandInfo(49 + 72, 56, 3, 0.32f, 0.12f, 2.0f));
    /**
     * Both split arguments fold the same way: 67 + 69 gives 136 and 42 + 25 gives 67.
     */
    public static final class_1792 WAND6 = registerWand("wand6", new WandInfo(67 + 69, 42 + 25, 3, 0.17f, -0.03f, 1.0f));
    public static final class_1792 WAND7 = registerWand("wand7", new WandInfo(66 + 71, 41, 4, 0.34f, 0.13f, 3.0f));
    public static final class_1792 WAND8 = registerWand("wand8", new WandInfo(80 + 69, 47, 4, 0.24f, 0.09f, 1.0f));
    /**
     * From here several second arguments add 25 to a base, e.g. 22 + 25 passes 47; only the sum
     * reaches WandInfo.
     */
    public static final class_1792 WAND9 = registerWand("wand9", new WandInfo(64 + 63, 22 + 25, 5, 0.51f, 0.42f, 1.0f));
    public static final class_1792 WAND10 = registerWand("wand10", new WandInfo(76 + 93, 34 + 25, 5, 0.47f, 0.39f, 0.0f));
    public static final class_1792 WAND11 = registerWand("wand11", new WandInfo(114 + 103, 39 + 25, 6, 0.59f, 0.36f, 4.0f));
    public static final class_1792 WAND12 = registerWand("wand12", new WandInfo(125 + 138, 53 + 25, 7, 0.53f, 0.34f, 1.0f));
    /**
     * The last float here is -1.0f; values are forwarded unchanged, sign included.
     */
    public static final class_1792 WAND13 = registerWand("wand13", new WandInfo(146 + 137, 49 + 25, 8, 0.43f, 0.31f, -1.0f));
    /**
     * A negative term inside the sum still yields one folded value: -33 + 230 passes 197.
     */
    public static final class_1792 WAND14 = registerWand("wand14", new WandInfo(32 + 102, -33 + 230, 9, 0.27f, 0.29f, 2.0f));
    public static final class_1792 WAND15 = registerWand("wand15", new WandInfo(210 + 114, 102, 10, 0.27f, 0.18f, 11.0f));
    public static final class_1792 WAND16 = registerWand("wand16", new WandInfo(225 + 142, 93, 10, 0.41f, 0.27f, 1.0f));
    public static final class_1792 WAND17 = registerWand("wand17", new WandInfo(64 + 191, 22 + 61, 12, 0.29f, 0.21f, 2.0f));
    /**
     * -6 + 100 folds to 94 before WandInfo sees it.
     */
    public static final class_1792 WAND18 = registerWand("wand18", new WandInfo(199 + 150, -6 + 100, 13, 0.26f, 0.19f, 3.0f));
    public static final class_1792 WAND19 = registerWand("wand19", new WandInfo(18 + 213, 194, 15, 0.24f, 0.16f, 0.0f));
    /**
     * 290 + 308 folds to 598 and 50 + 52 to 102.
     */
    public static final class_1792 WAND20 = registerWand("wand20", new WandInfo(290 + 308, 50 + 52, 16, 0.22f, 0.14f, 1.0f));
    /**
     * 347 + 347 folds to 694 and 63 + 64 to 127.
     */
    public static final class_1792 WAND21 = registerWand("wand21", new WandInfo(347 + 347, 63 + 64, 18, 0.23f, 0.15f, 4.0f));

    //Spells specific registry
    //Projectiles
    public static final class_1792 SPARK_BOLT = registerSpellItem(new SparkBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("spark_bolt", 0.05f, 0.0f, 5, SpellType.Projectile, 40)));
    /**
     * SpellInfo is built from the id string, two floats, an int, a SpellType and another int;
     * longer argument lists below pick other SpellInfo constructors. Of all that, this class reads
     * only the id and the endOnly flag.
     */
    public static final class_1792 SPARK_BOLT_WITH_TRIGGER = registerSpellItem(new SparkBoltWithTriggerSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("spark_bolt_with_trigger", 0.1f, 0.0f, 15, SpellType.Projectile, 10)));
    /**
     * spitter_bolt adds a trailing float, 2.0f, and passes a negative first float, -0.05f,
     * unchanged.
     */
    public static final class_1792 SPITTER_BOLT = registerSpellItem(new SpitterBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("spitter_bolt", -0.05f, 0.0f, 5, SpellType.Projectile, 15, 2.0f)));
    public static final class_1792 SPITTER_BOLT_WITH_TIMER = registerSpellItem(new SpitterBoltWithTimerSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("spitter_bolt_with_timer", -0.05f, 0.0f, 15, SpellType.Projectile, 10)));
    /**
     * pollen ends with 1.0f, like spitter_bolt's 2.0f, so it uses the same seven-argument form
     * with a trailing float.
     */
    public static final class_1792 POLLEN = registerSpellItem(new PollenSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("pollen", 0.12f, 0.0f, 10, SpellType.Projectile, 35, 1.0f)));
    public static final class_1792 TRIPLICATE_BOLT = registerSpellItem(new TriplicateBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("triplicate_bolt", 0.2f, 0.0f, 15, SpellType.Projectile, 35)));
    public static final class_1792 DIGGING_BOLT = registerSpellItem(new DiggingBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("digging_bolt", 0.02f, -0.1f, 8, SpellType.Projectile, 27)));
    public static final class_1792 POWERFUL_DIGGING_BOLT = registerSpellItem(new PowerfulDiggingBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("powerful_digging_bolt", 0.02f, -0.1f, 12, SpellType.Projectile, 20)));
    /**
     * teleport_bolt ends with a boolean true. registerSpellItem chooses between
     * WandSelector.allSpells and WandSelector.endOnlySpells only from getSpellInfo().endOnly, so
     * which list this spell joins depends on how SpellInfo stores that argument.
     */
    public static final class_1792 TELEPORT_BOLT = registerSpellItem(new TeleportBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("teleport_bolt", 0.47f, 0.47f, 35, SpellType.Projectile, 15, true)));
    public static final class_1792 RETURN = registerSpellItem(new ReturnSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("return", 0.2f, 0.0f, 30, SpellType.Projectile, 7)));
    /**
     * tnt ends with an extra int, 5, which selects a seven-argument SpellInfo constructor.
     */
    public static final class_1792 TNT = registerSpellItem(new TNTSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("tnt", 1.87f, 0.67f, 40, SpellType.Projectile, 24, 5)));
    public static final class_1792 MAGIC_MISSILE = registerSpellItem(new MagicMissileSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("magic_missile", 1.27f, 0.47f, 70, SpellType.Projectile, 12, 15)));
    public static final class_1792 ANVIL = registerSpellItem(new AnvilSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("anvil", 1.87f, 0.0f, 100, SpellType.Projectile, 5, 1)));
    /**
     * sonic_shriek passes both a trailing int and a trailing boolean, eight arguments in all.
     */
    public static final class_1792 SONIC_SHRIEK = registerSpellItem(new SonicShriekSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("sonic_shriek", 1.0f, 0.25f, 50, SpellType.Projectile, 7, 25, true)));
    /**
     * SUMMON_SPELL_EGG is a spell and goes through registerSpellItem. SPELL_EGG further down uses
     * registerItem instead and so never enters a WandSelector list.
     */
    public static final class_1792 SUMMON_SPELL_EGG = registerSpellItem(new SummonSpellEggSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("summon_spell_egg", 0.47f, 0f, 25, SpellType.Projectile, 10)));
    public static final class_1792 PLASMA_BEAM = registerSpellItem(new PlasmaBeamSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("plasma_beam", 0.57f, 0.0f, 40, SpellType.Projectile, 6)));
    public static final class_1792 HEALING_BOLT = registerSpellItem(new HealingBoltSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("healing_bolt", 0.27f, 0.0f, 40, SpellType.Projectile, 5, 15)));
    public static final class_1792 CURSED_BALL = registerSpellItem(new CursedBallSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("cursed_ball", 0.75f, 0.27f, 30, SpellType.Projectile, 10)));

    //Projectile modifiers
    public static final class_1792 SPEED_UP = registerSpellItem(new SpeedUpSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("speed_up", 0.05f, 0f, 3, SpellType.ProjectileModifier, 25)));
    public static final class_1792 DAMAGE_UP = registerSpellItem(new DamageUpSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("damage_up", 0.25f, 0f, 5, SpellType.ProjectileModifier, 17)));
    /**
     * The three duplicators share every SpellInfo value except the id and the final int (2, 1 and
     * 3).
     */
    public static final class_1792 DOWNWARDS_DUPLICATOR = registerSpellItem(new DownwardsDuplicatorSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("downwards_duplicator", 0.87f, 0.25f, 50, SpellType.ProjectileModifier, 2)));
    public static final class_1792 UPWARDS_DUPLICATOR = registerSpellItem(new UpwardsDuplicatorSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("upwards_duplicator", 0.87f, 0.25f, 50, SpellType.ProjectileModifier, 1)));
    public static final class_1792 CHAOTIC_DUPLICATOR = registerSpellItem(new ChaoticDuplicatorSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("chaotic_duplicator", 0.87f, 0.25f, 50, SpellType.ProjectileModifier, 3)));
    /**
     * 0f * 0.067f is a constant expression equal to 0.0f, so both floats here are zero. The same
     * multiply-by-zero pattern below in dropper_path, the multicast spells and warp_cast also
     * yields 0.0f.
     */
    public static final class_1792 NULL = registerSpellItem(new NullSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("null", 0f * 0.067f, 0f * 0.067f, 3, SpellType.ProjectileModifier, 6)));
    public static final class_1792 HARMLESS_SHOT = registerSpellItem(new HarmlessShotSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("harmless_shot", -0.05f, 0f * 0.25f, 15, SpellType.ProjectileModifier, 15)));
    public static final class_1792 PRESERVING_PROJECTILE = registerSpellItem(new PreservingProjectileSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("preserving_projectile", 0.0f, -0.05f, 0, SpellType.ProjectileModifier, 11)));
    public static final class_1792 INCREASE_LIFETIME = registerSpellItem(new IncreaseLifetimeSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("increase_lifetime", 0.15f, 0.0f, 30, SpellType.ProjectileModifier, 12)));
    public static final class_1792 REDUCE_LIFETIME = registerSpellItem(new ReduceLifetimeSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("reduce_lifetime", -0.15f, 0.0f, 10, SpellType.ProjectileModifier, 15)));
    public static final class_1792 REMOVE_GRAVITY = registerSpellItem(new RemoveGravitySpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("remove_gravity", 0f, 0f, 8, SpellType.ProjectileModifier, 12)));
    public static final class_1792 HOMING = registerSpellItem(new HomingSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("homing", 0.17f, 0.1f, 40, SpellType.ProjectileModifier, 8)));
    public static final class_1792 SHORT_RANGE_HOMING = registerSpellItem(new ShortRangeHomingSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("short_range_homing", 0.08f, 0.0f, 30, SpellType.ProjectileModifier, 8)));
    public static final class_1792 BOOMERANG = registerSpellItem(new BoomerangSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("boomerang", 0.0f, 0.0f, 20, SpellType.ProjectileModifier, 9)));
    public static final class_1792 HEAVY_SHOT = registerSpellItem(new HeavyShotSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("heavy_shot",  0.67f, 0.17f, 25, SpellType.ProjectileModifier, 7)));
    /**
     * ACCELERATING_SHOT and DECELERATING_SHOT differ only in class and id; their SpellInfo numbers
     * are identical.
     */
    public static final class_1792 ACCELERATING_SHOT = registerSpellItem(new AcceleratingShot(new FabricItemSettings().maxCount(1),
            new SpellInfo("accelerating_shot",  0.2f, 0.0f, 15, SpellType.ProjectileModifier, 8)));
    public static final class_1792 DECELERATING_SHOT = registerSpellItem(new DeceleratingShotSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("decelerating_shot",  0.2f, 0.0f, 15, SpellType.ProjectileModifier, 8)));
    /**
     * wild_aim uses EmptyFreeCastSpell, as do reduce_spread, add_mana and reduce_recharge_time.
     * These four differ only by their SpellInfo, and because the registry path is the SpellInfo
     * id, each needs a distinct id to become a separate entry.
     */
    public static final class_1792 WILD_AIM = registerSpellItem(new EmptyFreeCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("wild_aim",  -0.16f, -0.14f, 2, SpellType.ProjectileModifier, 18, 720f)));
    public static final class_1792 CHAOTIC_PATH = registerSpellItem(new ChaoticPath(new FabricItemSettings().maxCount(1),
            new SpellInfo("chaotic_path", 0.0f, 0.0f, 1, SpellType.ProjectileModifier, 9)));
    public static final class_1792 FLOATING_ARC = registerSpellItem(new FloatingArc(new FabricItemSettings().maxCount(1),
            new SpellInfo("floating_arc", 0.0f, 0.0f, 5, SpellType.ProjectileModifier, 8)));
    /**
     * 0 * 0.04f multiplies an int by a float; the int is widened and the result is 0.0f, the same
     * as 0f * 0.04f before it.
     */
    public static final class_1792 DROPPER_PATH = registerSpellItem(new DropperPath(new FabricItemSettings().maxCount(1),
            new SpellInfo("dropper_path", 0f * 0.04f, 0 * 0.04f, 3, SpellType.ProjectileModifier, 7)));
    /**
     * The second float is written as the int literal 0, which Java widens to 0.0f; the trailing
     * -30f is passed on as is.
     */
    public static final class_1792 REDUCE_SPREAD = registerSpellItem(new EmptyFreeCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("reduce_spread", 0.0f, 0, 2, SpellType.ProjectileModifier, 17, -30f)));
    public static final class_1792 FLAMING_TRAIL = registerSpellItem(new FlamingTrailSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("flaming_trail",  0.25f, 0.17f, 25, SpellType.ProjectileModifier, 10)));
    /**
     * Three entries share StatusEffectModifierSpell and differ in SpellInfo id and int, the
     * class_1294 field and the trailing string. The two ints 5 and 0 are the same in all of them.
     */
    public static final class_1792 WEAKENING_PROJECTILE = registerSpellItem(new StatusEffectModifierSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("weakening_projectile", 0.25f, 0.17f, 50, SpellType.ProjectileModifier, 10), class_1294.field_5911, 5, 0, "minecraft:ash"));
    /**
     * This trailing string holds two space-separated tokens, unlike the single token used by the
     * other two, and is passed as one String.
     */
    public static final class_1792 POISONING_PROJECTILE = registerSpellItem(new StatusEffectModifierSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("poisoning_projectile", 0.25f, 0.17f, 20, SpellType.ProjectileModifier, 10), class_1294.field_5899, 5, 0, "minecraft:block minecraft:slime_block"));
    public static final class_1792 LEVITATING_PROJECTILE = registerSpellItem(new StatusEffectModifierSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("levitating_projectile", 0.25f, 0.17f, 30, SpellType.ProjectileModifier, 10), class_1294.field_5902, 5, 0, "minecraft:white_ash"));
    public static final class_1792 KNOCKBACK = registerSpellItem(new KnockbackSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("knockback", 0.05f, 0f, 8, SpellType.ProjectileModifier, 7)));


    //Multicast spells
    public static final class_1792 DOUBLE_CAST = registerSpellItem(new DoubleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("double_cast", 0f * 0.066f, 0 * 0.066f, 0, SpellType.Multicast, 30)));
    /**
     * All multicast entries use zero floats; triple_cast passes the int 2 and quadruple_cast 4
     * where double_cast passes 0.
     */
    public static final class_1792 TRIPLE_CAST = registerSpellItem(new TripleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("triple_cast", 0f * 0.066f, 0 * 0.066f, 2,  SpellType.Multicast, 15)));
    public static final class_1792 QUADRUPLE_CAST = registerSpellItem(new QuadrupleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("quadruple_cast", 0f * 0.066f, 0 * 0.066f, 4, SpellType.Multicast, 5)));

    /**
     * DOUBLE_SCATTER_CAST reuses DoubleCastSpell. It differs from double_cast only in the id, the
     * last int (12 instead of 30) and a trailing float, 10f, that selects another SpellInfo
     * constructor. The triple and quadruple scatter casts follow the same pattern with 20f and
     * 30f.
     */
    public static final class_1792 DOUBLE_SCATTER_CAST = registerSpellItem(new DoubleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("double_scatter_cast", 0f * 0.066f, 0 * 0.066f, 0, SpellType.Multicast, 12, 10f)));
    public static final class_1792 TRIPLE_SCATTER_CAST = registerSpellItem(new TripleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("triple_scatter_cast", 0f * 0.066f, 0 * 0.066f, 1, SpellType.Multicast, 10, 20f)));
    public static final class_1792 QUADRUPLE_SCATTER_CAST = registerSpellItem(new QuadrupleCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("quadruple_scatter_cast", 0f * 0.066f, 0 * 0.066f, 2, SpellType.Multicast, 3, 30f)));


    //Utility spells
    public static final class_1792 LONG_DISTANCE_CAST = registerSpellItem(new LongDistanceCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("long_distance_cast", 0.0f, -0.1f, 6, SpellType.Utility, 14)));
    public static final class_1792 WARP_CAST = registerSpellItem(new WarpCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("warp_cast", 0.0f * 0.066f, 0 * 0.066f, 10, SpellType.Utility, 14)));
    public static final class_1792 TARGETING_CAST = registerSpellItem(new TargetingCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("targeting_cast", 0.17f, 0.0f, 40, SpellType.Utility, 8)));
    /**
     * add_mana passes -30 in the int slot after the two floats, the only negative value in that
     * slot in this file; it is forwarded to SpellInfo unchanged.
     */
    public static final class_1792 ADD_MANA = registerSpellItem(new EmptyFreeCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("add_mana", 0.17f, 0.0f, -30, SpellType.Utility, 9)));
    public static final class_1792 REDUCE_RECHARGE_TIME = registerSpellItem(new EmptyFreeCastSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("reduce_recharge_time", -0.25f, -0.2f, 12, SpellType.Utility, 11)));
    public static final class_1792 ALL_SEEING_EYE = registerSpellItem(new AllSeeingEyeSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("all_seeing_eye", 0.5f, 0.5f, 100, SpellType.Utility, 10, 10)));
    /**
     * SUMMON_PLATFORM and SUMMON_WALL have identical SpellInfo numbers and differ only by class
     * and id.
     */
    public static final class_1792 SUMMON_PLATFORM = registerSpellItem(new SummonPlatformSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("summon_platform", 0.34f, 0.0f, 35, SpellType.Utility, 8)));
    public static final class_1792 SUMMON_WALL = registerSpellItem(new SummonWallSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("summon_wall", 0.34f, 0.0f, 35, SpellType.Utility, 8)));
    public static final class_1792 PLACE_BLOCK = registerSpellItem(new PlaceBlockSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("place_block", 0.1f, 0.0f, 10, SpellType.Utility, 10)));

    //Other spells
    public static final class_1792 SUMMON_PORTAL = registerSpellItem(new PortalSpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("summon_portal", 1f, 0f, 100, SpellType.Other, 0, 1)));
    /**
     * GAMMA and ALPHA are both EmptySpell with identical numbers, so the id alone tells them apart
     * in the registry and in GetSpellItem.
     */
    public static final class_1792 GAMMA = registerSpellItem(new EmptySpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("gamma", 0.9f, 0.37f, 75, SpellType.Other, 0)));
    public static final class_1792 ALPHA = registerSpellItem(new EmptySpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("alpha", 0.9f, 0.37f, 75, SpellType.Other, 0)));

    /**
     * wand_refresher passes the int literal 0 as its first float, widened to 0.0f, and a negative
     * second float of -0.42f.
     */
    public static final class_1792 WAND_REFRESHER = registerSpellItem(new EmptySpell(new FabricItemSettings().maxCount(1),
            new SpellInfo("wand_refresher", 0, -0.42f, 20, SpellType.Other, 0)));

    /**
     * BROKEN_SPELL and SLEEPING_SPELL go through registerItem with an explicit name. They join
     * WIZARDRY_ITEM_LIST but neither WandSelector list, and no setId call is made for them.
     */
    public static final class_1792 BROKEN_SPELL = registerItem("broken_spell", new BrokenSpell(new FabricItemSettings().maxCount(1)));
    public static final class_1792 SLEEPING_SPELL = registerItem("sleeping_spell", new SleepingPortalSpell(new FabricItemSettings().maxCount(1)));

    /**
     * maxCount(16) lets this item stack to 16, while the other items here are limited to 1. The
     * exception is the spawn egg below, whose settings set no max count.
     */
    public static final class_1792 SPELL_EGG = registerItem("spell_egg", new SpellEggItem(new FabricItemSettings().maxCount(16)));

    /**
     * Reading WizardryEntities.EXPLODING_MUSHROOM_ENTITY here triggers initialization of
     * WizardryEntities if it has not yet run, so that class's static setup happens partway through
     * this one's. The two hex ints are passed to class_1826 as given.
     */
    public static final class_1792 EXPLODING_MUSHROOM_SPAWN_EGG = registerItem("exploding_mushroom_spawn_egg", new class_1826(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, 0xcec3e3, 0x7011ed, new FabricItemSettings()));

    /**
     * Registers a wand item
     * @param name The name of the wand
     * @param wandInfo The wand info to be applied to the wand's capacity
     * @return The registered wand item
     */
    private static class_1792 registerWand(String name, WandInfo wandInfo) {
        // The item and its identifier are built inline, with namespace wizardry and the given name
        // as path, so "wand1" becomes wizardry:wand1. The value returned by
        // class_2378.method_10230 is what the lists and the field receive.
        WandItem newItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("wizardry", name), new WandItem(new FabricItemSettings().maxCount(1), wandInfo));
        // Every wand lands in both WIZARDRY_ITEM_LIST and WandSelector.allWands, in that order.
        WIZARDRY_ITEM_LIST.add(newItem);
        //add the wand to the wand selector list
        WandSelector.allWands.add(newItem);
        return newItem;
    }

    /**
     * Registers a spell Item
     * @param item The spell counterpart item
     * @return The registered item
     */
    private static class_1792 registerSpellItem(SpellItem item) {
        // The registry path comes from the spell's own SpellInfo id rather than a name argument,
        // so two spells with equal ids would map to the same identifier.
        SpellItem newItem = class_2378.method_10230(class_7923.field_41178, new class_2960("wizardry", item.getSpellInfo().id), item);
        //Sets the string ID of the item (which is based on the spell ID)
        item.setId("wizardry:" + item.getSpellInfo().id);
        // At this point setId has stored a string like wizardry:spark_bolt for spark_bolt, the
        // same namespace and path just registered, which is the string form GetSpellItem accepts.
        WIZARDRY_ITEM_LIST.add(newItem);

        // Each spell joins exactly one of the two WandSelector lists, chosen by endOnly: false
        // goes to allSpells, true to endOnlySpells.
        if(!item.getSpellInfo().endOnly) {
            WandSelector.allSpells.add(newItem);
        }
        else {
            WandSelector.endOnlySpells.add(newItem);
        }
        return newItem;
    }

    /**
     * This helper serves items that need no WandSelector entry; unlike registerSpellItem, the
     * caller supplies the registry path.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        class_1792 newItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("wizardry", name), item);
        WIZARDRY_ITEM_LIST.add(newItem);
        return newItem;
    }

    /**
     * Logs the item registration; the items themselves are registered when this class is loaded
     */
    public static void RegisterItems() {
        // Invoking this static method makes the JVM initialize the class first, so every field
        // initializer, and with it every registration, has finished before this line logs. Later
        // calls only log again.
        Wizardry.LOGGER.info("Registering items for wizardry");
    }

    /**
     * Gets a spell item using a string id
     * @param id The string ID of the spell
     * @return The found SpellItem (could be null)
     */
    public static SpellItem GetSpellItem(String id) {
        // A string such as wizardry:spark_bolt, the form setId stores, is parsed here; a null
        // result from method_12829 skips the lookup.
        class_2960 identifier = class_2960.method_12829(id);
        if(identifier != null) {
            // The lookup uses the same class_7923.field_41178 that all three helpers register
            // into.
            class_1792 item = class_7923.field_41178.method_10223(identifier);
            // instanceof is false both for a null lookup result and for any registered item that
            // is not a SpellItem, so such ids fall through to null.
            if(item instanceof SpellItem) {
                return (SpellItem) item;
            }
        }
        // Callers get null for unparsable strings and for ids that do not name a SpellItem, and
        // must check for it.
        return null;
    }
}
