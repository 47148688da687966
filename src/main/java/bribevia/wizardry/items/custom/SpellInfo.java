/*
 * Mutable record of one spell's tuning values: identifier, cast delay, recharge time, mana cost,
 * type, weight, cast limit, spread and an end-only flag. The five constructors all set the same
 * six core values and differ only in which optional value they accept. maxCasts and spread fall
 * back to 0 and endOnly to false when a constructor does not take them. Overload choice depends on
 * the Java type of the seventh argument: 3 picks the maxCasts constructor, 3f picks spread and
 * true picks endOnly.
 */
package bribevia.wizardry.items.custom;

public class SpellInfo
{
    /**
     * Public and mutable; SpellItem.setId rewrites it, and SpellItem builds the description key
     * "spell_desc." + id from it.
     */
    public String id;
    /**
     * Shown in the tooltip in seconds with a sign, so a negative value appears as a reduction.
     */
    public float castDelay;

    public float rechargeTime;

    /**
     * Always shown in the tooltip, even when it is zero.
     */
    public int manaCost;

    public int weight;

    public boolean endOnly = false;

    /**
     * 0 means no cast counter: SpellItem only shows "Remaining Casts" when this is above 0.
     */
    public int maxCasts;

    /**
     * Shown in degrees; the tooltip skips it when it is 0.
     */
    public float spread;

    public SpellType spellType;

    public SpellInfo(String _id, float _castDelay, float _rechargeTime, int _manaCost, SpellType _spellType, int _weight)
    {
        id = _id;
        castDelay = _castDelay;
        rechargeTime = _rechargeTime;
        manaCost = _manaCost;
        spellType = _spellType;
        weight = _weight;

        maxCasts = 0;
        spread = 0;
    }

    public SpellInfo(String _id, float _castDelay, float _rechargeTime, int _manaCost, SpellType _spellType, int _weight, boolean _endOnly)
    {
        id = _id;
        castDelay = _castDelay;
        rechargeTime = _rechargeTime;
        manaCost = _manaCost;
        spellType = _spellType;
        weight = _weight;

        maxCasts = 0;
        spread = 0;

        endOnly = _endOnly;
    }

    public SpellInfo(String _id, float _castDelay, float _rechargeTime, int _manaCost, SpellType _spellType, int _weight, float _spread)
    {
        id = _id;
        castDelay = _castDelay;
        rechargeTime = _rechargeTime;
        manaCost = _manaCost;
        spellType = _spellType;
        weight = _weight;

        maxCasts = 0;
        spread = _spread;
    }

    /**
     * An int literal as the seventh argument lands here instead of in the float spread
     * constructor, because an exact int match is preferred over widening to float.
     */
    public SpellInfo(String _id, float _castDelay, float _rechargeTime, int _manaCost, SpellType _spellType, int _weight, int _maxCasts)
    {
        id = _id;
        castDelay = _castDelay;
        rechargeTime = _rechargeTime;
        manaCost = _manaCost;
        spellType = _spellType;
        weight = _weight;

        maxCasts = _maxCasts;
        spread = 0;
    }

    public SpellInfo(String _id, float _castDelay, float _rechargeTime, int _manaCost, SpellType _spellType, int _weight, int _maxCasts, boolean _endOnly)
    {
        id = _id;
        castDelay = _castDelay;
        rechargeTime = _rechargeTime;
        manaCost = _manaCost;
        spellType = _spellType;
        weight = _weight;

        maxCasts = _maxCasts;
        spread = 0;

        endOnly = _endOnly;
    }
}
