/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: marks a
   presenter whose view state comes from its generated Presenter$$ViewStateProvider. */
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
