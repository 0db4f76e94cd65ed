/* Stand-in for Realm Java 4.x (io.realm.annotations), whose native engine can't load on a JVM:
   marks the field whose value identifies a row; insertOrUpdate replaces the row with that value. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
