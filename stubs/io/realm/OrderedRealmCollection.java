/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: the list shape
   shared by RealmResults and RealmList. */
package io.realm;

import java.util.List;

/**
 * Realm's interface also declares first, last, sort and deleting methods, none of which are here.
 */
public interface OrderedRealmCollection<E> extends List<E> {

    /**
     * False once the collection can no longer be read; the in-memory ones always can.
     */
    boolean isValid();
}
