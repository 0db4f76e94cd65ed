/* Stand-in for Realm Java 4.x (io.realm.exceptions), whose native engine can't load on a JVM:
   thrown by copyToRealm and insert when a row with the same primary key is already stored. */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
