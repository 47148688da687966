package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.SpellType;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_5819;

public class WandSelector {
    public static List<WandItem> allWands = new ArrayList<>();
    public static List<SpellItem> allSpells = new ArrayList<>();
    public static List<SpellItem> endOnlySpells = new ArrayList<>();

    public static class_1799 SelectWand(int minLevel, int maxLevel) {
        // Picks an index in [minLevel, maxLevel); maxLevel must be greater than minLevel or
        // nextInt throws, and the result is clamped to a valid index in allWands.
        int randomIndex = class_5819.method_43047().method_43048(maxLevel - minLevel) + minLevel;
        randomIndex = org.joml.Math.clamp(0, allWands.size() - 1, randomIndex);
        WandItem selectedWand = allWands.get(randomIndex);
        return selectedWand.method_7854();
    }

    public static List<SpellInfo> SelectSpells(int minAmount, int maxAmount, int minWeight, int maxWeight, boolean isEnd) {
        class_5819 random = class_5819.method_43047();
        List<SpellInfo> selectedSpells = new ArrayList<>();

        // Determine how many spells to pick based on the requested amount range
        int spellCount = random.method_43048(maxAmount - minAmount) + minAmount + 1;


        List<SpellInfo> availableSpells = new ArrayList<>();
        for (SpellItem spellItem : allSpells) {
            // Only spells whose weight lies from minWeight to maxWeight qualify.
            if (spellItem.getSpellInfo().weight >= minWeight && spellItem.getSpellInfo().weight <= maxWeight) {
                availableSpells.add(spellItem.getSpellInfo());
            }
        }

        if (isEnd) {
            for (SpellItem spellItem : endOnlySpells) {
                if (spellItem.getSpellInfo().weight >= minWeight && spellItem.getSpellInfo().weight <= maxWeight) {
                    availableSpells.add(spellItem.getSpellInfo());
                }
            }
        }

        // Pick spells based on weight until spellCount-1 spells selected
        for (int i = 0; i < spellCount - 1 && !availableSpells.isEmpty(); i++) {
            SpellInfo selectedSpell = selectRandomSpellByWeight(availableSpells, random);
            selectedSpells.add(selectedSpell);
        }

        // Always add one final projectile spell
        SpellInfo projectileSpell = selectRandomProjectileSpell(availableSpells, random);
        selectedSpells.add(projectileSpell);

        return selectedSpells;
    }

    private static SpellInfo selectRandomSpellByWeight(List<SpellInfo> availableSpells, class_5819 random) {
        // Calculate total weight
        int totalWeight = 0;
        for (SpellInfo spell : availableSpells) {
            totalWeight += spell.weight;
        }

        // Pick a random value within the total weight range
        int randomWeight = random.method_43048(totalWeight);

        // Iterate to find the spell corresponding to the random weight
        int cumulativeWeight = 0;
        for (SpellInfo spell : availableSpells) {
            cumulativeWeight += spell.weight;
            // For weights 3, 1 and 2, rolls 0-2 pick the first, 3 picks the second, and 4-5 pick
            // the third.
            if (randomWeight < cumulativeWeight) {
                return spell;
            }
        }

        return availableSpells.get(availableSpells.size() - 1);
    }

    /**
     * Weighted pick among Projectile spells only; an empty list throws, and so do projectile
     * weights that add up to zero.
     */
    private static SpellInfo selectRandomProjectileSpell(List<SpellInfo> availableSpells, class_5819 random) {
        // Filter projectile spells
        List<SpellInfo> projectileSpells = new ArrayList<>();
        for (SpellInfo spell : availableSpells) {
            if (spell.spellType == SpellType.Projectile) {
                projectileSpells.add(spell);
            }
        }

        // If no projectile spells are available, throw an exception (shouldn't happen if `allSpells` is correct)
        if (projectileSpells.isEmpty()) {
            throw new IllegalStateException("No projectile spells available for final selection.");
        }

        // Calculate total weight for projectile spells
        int totalWeight = 0;
        for (SpellInfo spell : projectileSpells) {
            totalWeight += spell.weight;
        }

        // Pick a random value within the total weight range
        int randomWeight = random.method_43048(totalWeight);

        // Iterate to find the spell corresponding to the random weight
        int cumulativeWeight = 0;
        for (SpellInfo spell : projectileSpells) {
            cumulativeWeight += spell.weight;
            if (randomWeight < cumulativeWeight) {
                return spell;
            }
        }

        // Fallback to the last projectile spell if something unexpected happens
        return projectileSpells.get(projectileSpells.size() - 1);
    }

    public static class_1799 createRandomWand(int minWandLevel, int maxWandLevel, int minSpells, int maxSpells, int minSpellWeight, int maxSpellWeight, boolean isEnd) {
        class_1799 wand = SelectWand(minWandLevel, maxWandLevel);
        class_2487 wandNbt = new class_2487();

        WandItem wandItem = (WandItem) wand.method_7909();

        int maxSlots = Math.min(maxSpells, wandItem.wandInfo.maxSlots);
        // The minus one offsets the +1 in SelectSpells; for example minSpells 2 and maxSpells 4 on
        // a 5-slot wand gives between 2 and 4 spells.
        int minSlots = Math.min(minSpells, wandItem.wandInfo.maxSlots) - 1;

        List<SpellInfo> spells = SelectSpells(minSlots, maxSlots, minSpellWeight, maxSpellWeight, isEnd);
        class_2499 spellList = new class_2499();

        for (SpellInfo spell : spells) {
            class_2487 spellNbt = new class_2487();
            spellNbt.method_10582("id", spell.id);
            // Each slot starts with its spell's full maxCasts as remaining casts.
            spellNbt.method_10569("remainingCasts", spell.maxCasts);
            spellList.add(spellNbt);
        }

        wandNbt.method_10566("Spells", spellList);
        wandNbt.method_10569("current_spell_index", 0);
        wandNbt.method_10569("first_spell_index", 0);
        // The index range spans every stored spell; the list always has at least one spell, the
        // final projectile.
        wandNbt.method_10569("last_spell_index", spells.size() - 1);
        wand.method_7980(wandNbt);
        return wand;
    }
}
