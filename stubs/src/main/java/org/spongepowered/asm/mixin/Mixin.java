// Stand-in for Mixin's @Mixin: names the class a mixin is merged into (read by StandInWeaver).
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
    /**
     * The value has no default here, unlike Mixin's.
     */
    Class<?>[] value();
}
