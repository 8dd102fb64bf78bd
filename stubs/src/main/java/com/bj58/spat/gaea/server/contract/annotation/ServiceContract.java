/*
 * Stand-in for the Gaea framework's annotation of this name, which can't be had here: written
 * from its use in 003_gaea, runtime retention, no members. Marks an interface as a service contract.
 */
package com.bj58.spat.gaea.server.contract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ServiceContract {

}
