/*
 * Qualifier annotation that separates one binding from others of its type; retained at runtime.
 */
package nz.co.evretro.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
