/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: the order of
   RealmQuery.findAllSorted. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
