/*
 * Bundles a sound event, a category, a volume and a pitch, so a QueuedExplosion can carry them in
 * its sound field.
 */
package bribevia.wizardry.helpers;

import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class QueuedExplosionSound{
    
    public QueuedExplosionSound(class_3414 _event, class_3419 _cat, float _volume, float _pitch) {
        soundEvent = _event;
        category = _cat;
        volume = _volume;
        pitch = _pitch;
    }
    
    public class_3414 soundEvent;
    public class_3419 category;
    public float volume;
    public float pitch;
}
