/*
 * Holds a damage bonus and a speed bonus, both starting at zero.
 */
package bribevia.wizardry.items.custom.spells;

public class SpellModifiers
{
	public int dmgPlus = 0;
	public float speedPlus = 0.0f;
}
