/* Stand-in for Icepick 3 (icepick), not served by the registries here: marks a field that the
   generated X$$Icepick class saves and restores, optionally through a Bundler. */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
    Class<? extends Bundler> value() default Bundler.class;
}
