/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: names the
   strategy of a view's commands. The generated Mvp$$State classes already carry the strategy of
   each command, so nothing reads this at run time. */
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface StateStrategyType {
    Class<? extends StateStrategy> value();
}
