// Stand-in for Mixin's @Accessor: an interface method the weaver implements as a getter of a target field.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike Mixin's, the value has no default, so the field must always be named.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Accessor {
    /** The target field's name, resolved through the refmap. */
    String value();
}
