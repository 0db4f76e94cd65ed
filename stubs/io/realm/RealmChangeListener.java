/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: told about a
   RealmResults after a commit that changed it. */
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
