/*
 * Marks fields with a memberless annotation kept at runtime, so reflection can detect its
 * presence.
 */
package nz.co.evretro.ui.base.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EvretroPresenter {
}
