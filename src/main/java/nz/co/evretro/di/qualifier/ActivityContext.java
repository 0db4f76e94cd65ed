/*
 * Qualifier annotation that tells apart two bindings of the same type; kept at runtime.
 */
package nz.co.evretro.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
