/*
 * Pairs a spell item with a mutable count of how many casts it has left.
 */
package bribevia.wizardry.items.custom.spells.items;

import bribevia.wizardry.items.custom.spells.SpellItem;

public class SpellInstance
{
	public SpellItem spell;
	public int remainingCasts;

	public SpellInstance(SpellItem _spell, int _remainingCasts)
	{
		spell = _spell;
		remainingCasts = _remainingCasts;
	}
}
