/*
 * Holds the settings of one delayed explosion: a world, a tick count, a position, a radius, damage
 * at the centre and at the rim, a no-break flag, a sound and an owner; the constructor only stores
 * its arguments.
 */
package bribevia.wizardry.helpers;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class QueuedExplosion {

    public QueuedExplosion(class_1937 _world, int _tickDelay, class_2338 _pos, int _radius, float _centerDamage, float _rimDamage, boolean _dontBreak, QueuedExplosionSound _sound, class_1309 _owner) {
        world = _world;
        ticksRemaining = _tickDelay;
        position = _pos;
        radius = _radius;
        centerDamage = _centerDamage;
        rimDamage = _rimDamage;
        dontBreak = _dontBreak;
        sound = _sound;
        owner = _owner;
    }

    public int ticksRemaining;
    public class_1937 world;
    public class_2338 position;
    public float centerDamage;
    public float rimDamage;
    public int radius;
    /**
     * These three fields have no access modifier, so only classes in this package can read or set
     * them.
     */
    boolean dontBreak;
    QueuedExplosionSound sound;
    class_1309 owner;
}
