/*
 * Stand-in for the Gaea framework's annotation of this name, which can't be had here: written
 * from its use in 003_gaea, runtime retention, no members. Marks a field the serializer carries.
 */
package com.bj58.spat.gaea.serializer.component.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface GaeaMember {

}
