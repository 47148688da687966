/*
 * Implements a wand item that keeps an ordered list of spell slots, mana, a cursor into the slots
 * and timing state in its stack NBT. Using the wand only starts a hold; releasing it on the server
 * runs CastSpell. CastSpell walks the slots from the stored cursor, spending mana and per-slot
 * charges, gathering modifiers, expanding multicasts and triggers, and casting projectiles and
 * utilities. Inventory ticks refill mana toward the wand's maximum. getSpellsFromWand rebuilds the
 * slot list from NBT for both the tooltip and CastSpell, and its list indices match NBT list
 * positions because unknown ids still take a slot.
 */
package bribevia.wizardry.items.custom.wand;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.SpellType;
import bribevia.wizardry.items.custom.WandInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class WandItem extends class_1792
{
    /**
     * Fixed stats for this wand: mana capacity and recharge rate, delays in seconds, slot count
     * and base spread.
     */
    public final WandInfo wandInfo;

    public WandItem(class_1792.class_1793 settings, WandInfo info)
    { super(settings);
        this.wandInfo = info;
    }

    /**
     * 72000 ticks is an hour at 20 ticks per second, so the use can be held as long as wanted; the
     * cast happens on release, not on timeout.
     */
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    /**
     * Prints the charges of limited spells as one line such as "3/5, 1/2", followed by the wand's
     * stats.
     */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context)
    {
        var spells = getSpellsFromWand(stack);
        if(!spells.isEmpty())
        {
            var remainingCasts = "";
            for(var spell : spells)
            {
                if(spell.spell != null) {
                   if(spell.spell.getSpellInfo().maxCasts > 0)
                   {
                        remainingCasts += spell.remainingCasts + "/" + spell.spell.getSpellInfo().maxCasts + ", ";
                   }
                }
            }

            // The trailing ", " is cut off; the length check skips the line when no slot has
            // limited charges and the string stayed empty.
            if(remainingCasts.length() > 2)
            {
                tooltip.add(class_2561.method_43470(remainingCasts.substring(0, remainingCasts.length() - 2)).method_27692(class_124.field_1076));
            }
        }

        tooltip.add(class_2561.method_43470("Max Mana: " + this.wandInfo.maxMana).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Mana recharge/s: " + this.wandInfo.manaRecharge).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cast Delay: " + this.wandInfo.castDelay + "s").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Recharge Time: " + this.wandInfo.rechargeTime + "s").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Spell Slots: " + this.wandInfo.maxSlots).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Spread: " + this.wandInfo.spread + "°").method_27692(class_124.field_1080));
        super.method_7851(stack, world, tooltip, context);
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * Only begins holding the wand in the given hand; no spell is cast here, and the held stack is
     * returned as the consumed result.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    /**
     * Runs when the hold is released; the cast happens only on the server, and only if a server
     * instance exists and the user is alive.
     */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!world.field_9236) {
            MinecraftServer server = world.method_8503();
            if (server != null && user.method_5805()) {
                CastSpell(world, user, server, stack);
            }

            // The parent receives 72000 rather than the actual remaining ticks.
            super.method_7852(world, user, stack, 72000);
        }

    }

    /**
     * Mana regeneration runs on every server tick while the wand is in an inventory.
     */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        if (world.method_8608()) {
            return;
        }

        var nbt = stack.method_7948();
        // A wand with no stored mana counts as full, so nothing is written until the first cast
        // spends mana.
        var currentMana = nbt.method_10545("mana") ? nbt.method_10550("mana") : this.wandInfo.maxMana;
        if(currentMana < this.wandInfo.maxMana)
        {
            // manaRecharge is per second but this runs per tick, so per-tick additions pile up and
            // whole mana is paid out per 20 units. With manaRecharge 30, one tick gives portion
            // 30, pays 1 and keeps 10; the next gives 40, pays 2 and keeps 0, which is 30 mana per
            // 20 ticks.
            var currentManaRechargePortion = nbt.method_10545("mana_recharge_portion") ? nbt.method_10550("mana_recharge_portion") : 0;
            currentManaRechargePortion += this.wandInfo.manaRecharge;
            var manaToRecharge = (int)Math.floor(currentManaRechargePortion/20);
            currentManaRechargePortion -= manaToRecharge * 20;

            currentMana += manaToRecharge;
            // Clamps mana to maxMana when the payout overshoots.
            if(currentMana > this.wandInfo.maxMana) {
                currentMana = this.wandInfo.maxMana;
            }

            nbt.method_10569("mana", currentMana);
            nbt.method_10569("mana_recharge_portion", currentManaRechargePortion);
        }
    }


    /**
     * Runs one activation of the wand. Missing NBT keys read as 0, so a fresh wand has no delay,
     * cursor 0 and no stored recharge. The loop reads and writes current_spell_index in NBT on
     * each step instead of keeping it local, which is how the skip branches and the trigger branch
     * hand the cursor on to the next step.
     */
    public void CastSpell(class_1937 world, class_1309 user, MinecraftServer server, class_1799 itemStack)
    {
        // Only players cast; other living users do nothing.
        if(user instanceof class_1657){
            var currentTime = world.method_8510();
            var nbt = itemStack.method_7948();

            var lastUseTick = nbt.method_10537("last_use_tick");
            var currentCastDelay = nbt.method_10550("current_cast_delay");

            List<SpellInstance> spells = getSpellsFromWand(itemStack);

            var spellDrained = false;

            // Returns early, without touching delay or cursor, when every filled slot holds a
            // modifier or a None spell.
            boolean noCast = true;
            for(var spell : spells)
            {
                if(spell.spell == null)
                    continue;

                if(spell.spell.getSpellInfo().spellType != SpellType.ProjectileModifier && spell.spell.getSpellInfo().spellType != SpellType.None) {
                    noCast = false;
                    break;
                }
            }

            if(noCast)
                return;


            // Ticks since the last activation must reach the stored delay; for example, a last use
            // at 100 with a delay of 30 blocks casting until time 130.
            if(currentTime - lastUseTick < currentCastDelay) //delay wand activation
                return;

            // Cast budget: each step spends one. Modifiers, None spells, free utilities and
            // skipped slots give it back, and multicasts add more, while spellsCast caps the steps
            // at the number of slots.
            var remainingCasts = 1;
            int spellsCast = 0;
            List<SpellItem> modifiers = new ArrayList<>();
            List<SpellItem> multicastModifiers = new ArrayList<>();
            // Seconds become ticks, so a castDelay of 0.25 gives 5; the wand's delay is the base
            // and each spell adds its own.
            var castDelay = Math.round(this.wandInfo.castDelay * 20f);
            var maxSpells = spells.size();
            // Recharge time carried over from earlier activations; spell recharge times keep
            // adding to it until a recharge resets it to the wand's base value.
            var rechargeTime = nbt.method_10550("recharge_time");
            var doRecharge = false;
            // Origin and aim are captured once; Utility spells may move castPos for the spells
            // after them, while pitch and yaw stay fixed.
            var castPos = new class_243(user.method_23317(), user.method_23320() - 0.1f, user.method_23321());
            var castPitch = user.method_36455();
            var castYaw = user.method_36454();
            var castSpread = this.wandInfo.spread;


            while(remainingCasts > 0 && spellsCast < maxSpells) {
                remainingCasts--;
                spellsCast++;
                // The cursor is re-read from NBT on every step because each branch writes its next
                // value there.
                var currentSpellIndex = (nbt.method_10545("current_spell_index") ? nbt.method_10550("current_spell_index") : 0);

                // A cursor at or past the end stores -1 and requests a recharge; on the next step
                // the clamp below turns -1 into slot 0.
                if(currentSpellIndex >= maxSpells)
                {
                    //end of spell list reached at beginning of cast
                    currentSpellIndex = -1;
                    doRecharge = true;
                    nbt.method_10569("current_spell_index", currentSpellIndex);
                    continue;
                }

                currentSpellIndex = Math.max(currentSpellIndex, 0);
                var castingSpell = spells.get(currentSpellIndex);

                // Empty slots from unknown ids are passed over without using a cast; reaching the
                // end this way requests a recharge.
                if(castingSpell.spell == null) {
                    remainingCasts++; // don't decrement remaining casts
                    currentSpellIndex++;

                    if(currentSpellIndex >= maxSpells)
                    {
                        currentSpellIndex = -1;
                        doRecharge = true;
                    }


                    nbt.method_10569("current_spell_index", currentSpellIndex);
                    continue;
                }

                var castingSpellInfo = castingSpell.spell.getSpellInfo();

                var currentMana = nbt.method_10545("mana") ? nbt.method_10550("mana") : this.wandInfo.maxMana;

                var manaCost = castingSpellInfo.manaCost;

                spellDrained = false;

                // Spells with limited charges keep their count in the wand's Spells NBT list, at
                // the same index as the slot.
                if(castingSpellInfo.maxCasts > 0)
                {
                    var spellRemainingCasts = ((class_2487)((class_2499)nbt.method_10580("Spells")).method_10534(currentSpellIndex)).method_10550("remainingCasts");
                    if(spellRemainingCasts <= 0) {
                        spellDrained = true;
                    }

                    //skip this spell if it has no remaining casts left or there is not enough mana
                    if(spellRemainingCasts <= 0 || currentMana - manaCost < 0) {
                        remainingCasts++; //don't use a cast here
                        currentSpellIndex++;

                        // Running off the end while skipping ends the activation, because
                        // remainingCasts 0 stops the loop.
                        if (currentSpellIndex >= maxSpells) {
                            currentSpellIndex = -1;
                            remainingCasts = 0;
                            doRecharge = true;
                        }

                        nbt.method_10569("current_spell_index", currentSpellIndex);
                        continue;
                    }

                    // The decremented charge is written back into the list stored under Spells.
                    class_2487 spellNbt = ((class_2487)((class_2499)nbt.method_10580("Spells")).method_10534(currentSpellIndex));
                    spellNbt.method_10569("remainingCasts", spellRemainingCasts - 1);
                    var spellNbtList = nbt.method_10554("Spells", 10);
                    spellNbtList.method_10606(currentSpellIndex, spellNbt);
                    nbt.method_10566("Spells", spellNbtList);
                }

                // The cursor moves past this slot before the mana check, so a spell without enough
                // mana is skipped, not retried.
                currentSpellIndex++;

                // Only spells without a charge limit can reach this point short on mana; limited
                // ones were already skipped above.
                if(currentMana - manaCost < 0)
                {
                    remainingCasts++; //don't use a cast here

                    if (currentSpellIndex >= maxSpells)
                    {
                        currentSpellIndex = -1;
                        remainingCasts = 0;
                        doRecharge = true;
                    }

                    nbt.method_10569("current_spell_index", currentSpellIndex);

                    continue;
                }

                currentMana -= manaCost;

                // Keeps a negative manaCost from pushing mana above the cap.
                if(currentMana > this.wandInfo.maxMana) {
                    currentMana = this.wandInfo.maxMana;
                }

                nbt.method_10569("mana", currentMana);

                if(currentSpellIndex >= maxSpells)
                {
                    currentSpellIndex = -1;
                    remainingCasts = 0;
                    doRecharge = true;
                }

                // The end-of-list marker is stored as 0, so the next activation starts again at
                // the first slot.
                if(currentSpellIndex < 0)
                    currentSpellIndex = 0;

                nbt.method_10569("current_spell_index", currentSpellIndex);

                // Gamma and Alpha stand in for the spell at last_spell_index or first_spell_index.
                // If that slot is empty or itself Gamma or Alpha, it is dropped without casting, and
                // delay and recharge are not added.
                if(castingSpellInfo.spellType == SpellType.Other )
                {
                    if(castingSpell.spell.equals(WizardryItems.GAMMA)) {
                        castingSpell = spells.get(nbt.method_10550("last_spell_index"));
                    }
                    else if(castingSpell.spell.equals(WizardryItems.ALPHA)) {
                        castingSpell = spells.get(nbt.method_10550("first_spell_index"));
                    }
                    if(castingSpell.spell == null || castingSpell.spell.equals(WizardryItems.GAMMA) || castingSpell.spell.equals(WizardryItems.ALPHA))
                    {
                        continue;
                    }
                    // The refresher casts nothing; it stops the activation, marks the cursor as
                    // finished and forces a recharge.
                    if(castingSpell.spell.equals(WizardryItems.WAND_REFRESHER)) //refresh spell
                    {
                        currentSpellIndex = -1;
                        nbt.method_10569("current_spell_index", currentSpellIndex);
                        remainingCasts = 0;
                        doRecharge = true;
                    }
                    else
                    {
                        // Any other Other spell casts at once with both the pending and the
                        // multicast modifiers; only the pending ones are cleared, so multicast
                        // modifiers stay for the rest of the activation.
                        var finalModifiers = new ArrayList<SpellItem>(modifiers);
                        finalModifiers.addAll(multicastModifiers);
                        castSpread = Math.max(castSpread, 0f);
                        castingSpell.spell.Cast(world, user, class_5819.method_43047(), server, castPos, castPitch, castYaw, castSpread, finalModifiers, false);
                        modifiers.clear();
                    }

                }

                // Every spell that gets here adds its delay, recharge and spread, modifiers and
                // Other spells included; spread may drop below zero and is only clamped to 0 when
                // a spell is cast.
                castDelay = castDelay + Math.round(castingSpellInfo.castDelay * 20f);
                rechargeTime = rechargeTime + Math.round(castingSpellInfo.rechargeTime * 20f);
                castSpread = castSpread + castingSpellInfo.spread;

                // A modifier refunds its cast and is queued for the next spell that casts. For
                // example, slots [modifier, projectile] start with 1 cast: the modifier spends it
                // and gets it back, then the projectile spends it and fires with the modifier.
                if(castingSpellInfo.spellType == SpellType.ProjectileModifier) {
                    remainingCasts++;
                    var modifier = WizardryItems.GetSpellItem(castingSpellInfo.id);
                    if(modifier != null)
                        modifiers.add(modifier);
                }
                else if(castingSpellInfo.spellType == SpellType.Multicast) {
                    // A multicast adds GetLifetimeMod(0) casts, and the modifiers queued before it
                    // become multicast modifiers, applied to every later cast in this activation.
                    remainingCasts += castingSpell.spell.GetLifetimeMod(0);
                    multicastModifiers = new ArrayList<>(modifiers);
                    modifiers.clear();
                }
                else if(castingSpellInfo.spellType == SpellType.Projectile) {

                    //CAST SPELL
                    castSpread = Math.max(castSpread, 0f);
                    var finalModifiers = new ArrayList<SpellItem>(modifiers);
                    finalModifiers.addAll(multicastModifiers);

                    // A projectile without a trigger fires now; one with a trigger first collects
                    // the following slots as its payload.
                    if(!castingSpell.spell.HasTrigger()) {
                        castingSpell.spell.Cast(world, user, class_5819.method_43047(), server, castPos, castPitch, castYaw, castSpread, finalModifiers, false);
                    }
                    else
                    {
                        List<SpellInstance> containedSpells = new ArrayList<>();
                        int triggerCasts = 1;
                        // The index is set back to the trigger's own slot (it was reset to 0 if the
                        // trigger is last), so that the trigger loop's first increment lands on the
                        // slot after the trigger spell.
                        currentSpellIndex = spells.indexOf(castingSpell); //don't skip the next spell (trigger spells will increment the index)
                        // Working copy of the Spells list; charge changes made in the loop go into
                        // it and are saved after the loop.
                        var spellNbtList = nbt.method_10554("Spells", 10);
                        // triggerCasts plays the role of remainingCasts for the payload. Each slot
                        // spends one; modifiers, nested triggers and free utilities add one,
                        // multicasts add GetLifetimeMod(0), and empty slots refund theirs. Slots
                        // that lack mana or charges are skipped but still spend their cast.
                        while(triggerCasts > 0)
                        {
                            triggerCasts--; //decrement so when this spell is added to the containedspells list, triggerCasts will be 0 again
                            currentSpellIndex++; //increase spell index each loop

                            // Running off the end ends the payload, marks the cursor as finished
                            // and requests a recharge.
                            if (currentSpellIndex >= maxSpells) {
                                currentSpellIndex = -1;
                                triggerCasts = 0;
                                doRecharge = true;
                                nbt.method_10569("current_spell_index", currentSpellIndex);
                                continue;
                            }

                            var triggerSpell = spells.get(currentSpellIndex);

                            if(triggerSpell.spell == null) {
                                triggerCasts++; //increase cause this loop will be skipped
                                continue;
                            }

                            // currentMana already has the trigger's own cost and the earlier
                            // payload costs taken off.
                            if(triggerSpell.spell.getSpellInfo().manaCost > currentMana) {
                                continue; //invalid spell is not enough mana remaining
                            }

                            var triggerSpellType = triggerSpell.spell.getSpellInfo().spellType;

                            if(triggerSpell.spell.getSpellInfo().maxCasts > 0) {
                                if (triggerSpell.remainingCasts <= 0) {
                                    continue; //invalid spell with no casts left
                                }
                                else {
                                    // The charge is lowered on both the in-memory copy and the NBT
                                    // list. spellNbtList is written back after the loop, and so is
                                    // mana, which is only subtracted locally until then.
                                    triggerSpell.remainingCasts--;
                                    class_2487 spellNbt = ((class_2487) ((class_2499) nbt.method_10580("Spells")).method_10534(currentSpellIndex));
                                    spellNbt.method_10569("remainingCasts", triggerSpell.remainingCasts);
                                    spellNbtList.method_10606(currentSpellIndex, spellNbt);
                                }
                            }

                            if(triggerSpellType.equals(SpellType.ProjectileModifier) ||
                                    (triggerSpellType.equals(SpellType.Projectile) && triggerSpell.spell.HasTrigger())) {
                                triggerCasts++; //add trigger again to skip the modifier/ downstream trigger spell
                            }
                            else if(triggerSpellType.equals(SpellType.Utility)){
                                if(triggerSpell.spell.FreeCast()) {
                                    triggerCasts++;
                                }
                            }
                            else if(triggerSpellType.equals(SpellType.Multicast)) {
                                triggerCasts += triggerSpell.spell.GetLifetimeMod(0);
                            }
                            else if(triggerSpellType.equals(SpellType.Other))
                            {
                                // Gamma and Alpha in a payload become a fresh one-charge copy of
                                // the spell at last_spell_index or first_spell_index; an empty,
                                // Gamma or Alpha target is dropped and costs no mana.
                                if(triggerSpell.spell.equals(WizardryItems.GAMMA)) {
                                    triggerSpell = new SpellInstance(spells.get(nbt.method_10550("last_spell_index")).spell, 1);
                                }
                                else if(triggerSpell.spell.equals(WizardryItems.ALPHA)) {
                                    triggerSpell = new SpellInstance(spells.get(nbt.method_10550("first_spell_index")).spell, 1);
                                }

                                if(triggerSpell.spell == null || triggerSpell.spell.equals(WizardryItems.GAMMA) || triggerSpell.spell.equals(WizardryItems.ALPHA))
                                {
                                    continue;
                                }
                            }

                            var triggerSpellInfo = triggerSpell.spell.getSpellInfo();

                            // Mana is taken here and saved once after the loop; payload delay and
                            // recharge add up with the rest of the activation.
                            currentMana -= triggerSpellInfo.manaCost;
                            castDelay = castDelay + Math.round(triggerSpellInfo.castDelay * 20f);
                            rechargeTime = rechargeTime + Math.round(triggerSpellInfo.rechargeTime * 20f);

                            containedSpells.add(triggerSpell);
                        }

                        nbt.method_10566("Spells", spellNbtList);
                        nbt.method_10569("mana", currentMana);

                        // The trigger fires carrying the payload list and the same modifiers as a
                        // plain projectile would.
                        castingSpell.spell.CastWithTrigger(world, user, class_5819.method_43047(), server, castPos, castPitch, castYaw, castSpread, finalModifiers, containedSpells, false);
                        // The cursor is stored one past the last slot read, so the outer loop does
                        // not cast the payload again; a payload that hit the end left -1, which
                        // becomes 0 here.
                        nbt.method_10569("current_spell_index", currentSpellIndex + 1);
                    }

                    modifiers.clear();
                }
                else if(castingSpellInfo.spellType == SpellType.Utility) {
                    //CAST SPELL
                    castSpread = Math.max(castSpread, 0f);
                    var finalModifiers = new ArrayList<SpellItem>(modifiers);
                    finalModifiers.addAll(multicastModifiers);

                    // The utility may move the origin, and later spells in this activation start
                    // from the new position.
                    castPos = castingSpell.spell.GetCastPosMod(castPos, user, castPitch, castYaw, castSpread);

                    castingSpell.spell.Cast(world, user, class_5819.method_43047(), server, castPos, castPitch, castYaw, castSpread, finalModifiers, false);

                    // A free-cast utility gives its cast back and leaves queued modifiers for the
                    // next spell; otherwise it uses them up.
                    if(castingSpell.spell.FreeCast())
                    {
                        remainingCasts++;
                    }
                    else
                    {
                        modifiers.clear();
                    }
                }
                else if(castingSpellInfo.spellType == SpellType.Other) {
                    //other spells were already handled above
                }
                else
                {
                   //None spells do not cost a cast
                    remainingCasts++;
                }

            } //end spell casting while loop


            // Without a recharge, the next activation waits only for the summed cast delay.
            int delay = castDelay;

            // spellDrained reflects only the latest step that reached the charge check; if that
            // spell had no charges left, the stored cursor moves one slot further.
            if(spellDrained)
            {
                nbt.method_10569("current_spell_index", nbt.method_10550("current_spell_index") + 1);
            }

            // A cursor past last_spell_index, which this method reads from NBT but never sets,
            // wraps to 0 and forces a recharge.
            if(nbt.method_10550("current_spell_index") > nbt.method_10550("last_spell_index"))
            {
                nbt.method_10569("current_spell_index", 0);
                doRecharge = true;
            }
            // For example, a summed cast delay of 10 ticks and an accumulated recharge of 30 give
            // a wait of 30 ticks, after which recharge_time starts again from the wand's base
            // value.
            if(doRecharge)
            {
                //wait for the longer of cast delay and recharge time
                delay = Math.max(castDelay, rechargeTime);
                rechargeTime = Math.round(this.wandInfo.rechargeTime * 20f);
            }


            // These three values are what the next activation reads at the top of this method.
            nbt.method_10569("current_cast_delay", delay);
            nbt.method_10544("last_use_tick", world.method_8510()); //set use tick to wait for recharge time
            nbt.method_10548("recharge_time", rechargeTime);


        }
    }



    /**
     * Builds one SpellInstance per compound in the wand's Spells list, in order, and returns an
     * empty list when the stack has no NBT or no such list.
     */
    public static List<SpellInstance> getSpellsFromWand(class_1799 wandStack) {
        List<SpellInstance> spells = new ArrayList<>();

        if (wandStack.method_7985()) {
            class_2487 wandNbt = wandStack.method_7969();
            // Type 9 is an NBT list and 10 a compound, so only a Spells list of compounds is read.
            if (wandNbt != null && wandNbt.method_10573("Spells", 9)) {
                class_2499 spellList = wandNbt.method_10554("Spells", 10);

                for (class_2520 element : spellList) {
                    if (element instanceof class_2487) {
                        class_2487 spellNbt = (class_2487) element;

                        // Get the spell ID and check if it exists
                        SpellItem spell = WizardryItems.GetSpellItem(spellNbt.method_10558("id"));
                        // Unlimited spells get 0 charges, since CastSpell and the tooltip only
                        // read charges when maxCasts is above 0.
                        if (spell != null) {
                            // only spells with limited casts track remaining uses
                            if(spell.getSpellInfo().maxCasts > 0) {
                                int remainingCasts = spellNbt.method_10550("remainingCasts");
                                spells.add(new SpellInstance(spell, remainingCasts));
                            }
                            else
                            {
                                spells.add(new SpellInstance(spell, 0));
                            }
                        } else {
                            // unknown spell ID keeps an empty slot
                            spells.add(new SpellInstance(null, 0));
                        }
                    }
                }
            }
        }

        return spells;
    }

}
