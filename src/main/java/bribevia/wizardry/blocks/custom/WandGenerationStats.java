/*
 * A mutable holder for wand generation limits: level range, spell count range, maximum spell
 * weight and whether End spells can appear.
 */
package bribevia.wizardry.blocks.custom;

public class WandGenerationStats {
	public int minWandLevel;
	public int maxWandLevel;
	public int minSpellCount;
	public int maxSpellCount;
	public int maxSpellWeight;
	public boolean spawnsEndSpells;

	/**
	 * Values are stored exactly as given. Nothing checks that a minimum is at most its maximum.
	 */
	public WandGenerationStats(int _minWandLevel, int _maxWandLevel, int _minSpellCount, int _maxSpellCount, int _maxSpellWeight, boolean _spawnsEndSpells) {
		this.minWandLevel = _minWandLevel;
		this.maxWandLevel = _maxWandLevel;
		this.minSpellCount = _minSpellCount;
		this.maxSpellCount = _maxSpellCount;
		this.maxSpellWeight = _maxSpellWeight;
		this.spawnsEndSpells = _spawnsEndSpells;
	}
}
