/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: marks the view
   method that hands a presenter to its PresenterField. */
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
