/*
 * Spell categories; the tooltip prints the constant's name unchanged.
 */
package bribevia.wizardry.items.custom;

public enum SpellType
{
    None,
    Projectile,
    ProjectileModifier,
    Multicast,
    Utility,
    Other
}
