// Stand-in for Mixin's @Inject: a handler the weaver calls from the named target method.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Inject {
    /** Target method names, resolved through the refmap. */
    String[] method() default {};

    At[] at();
}
