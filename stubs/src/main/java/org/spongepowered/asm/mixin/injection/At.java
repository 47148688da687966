// Stand-in for Mixin's @At: where an injector goes in the target method (the weaver puts each at "TAIL", the one place the mod names).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface At {
    // Only value exists here; Mixin's @At also has target, ordinal and shift.
    String value();
}
