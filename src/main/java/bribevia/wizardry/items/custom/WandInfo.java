package bribevia.wizardry.items.custom;

/**
 * Stats of one wand. The constructor overwrites every field, so the initializers only act as
 * documentation of typical values.
 */
public class WandInfo
{
    //The maximum mana of the wand
    public int maxMana = 100;
    //The amount of mana to restore per recharge interval
    public int manaRecharge = 1;
    //The maximum amount of spell slots on the wand
    public int maxSlots = 5;
    //The time delay between wand mana recharges
    public float rechargeTime = 0.5f;
    //The time delay between casting spells
    public float castDelay = 0.30f;

    /**
     * The spread angle applied by the wand.
     */
    public float spread = 0;

    public WandInfo(int _maxMana, int _manaRecharge, int _maxSlots, float _rechargeTime, float _castDelay, float _spread)
    {
        maxMana = _maxMana;
        manaRecharge = _manaRecharge;
        maxSlots = _maxSlots;
        rechargeTime = _rechargeTime;
        castDelay = _castDelay;
        spread = _spread;
    }
}
