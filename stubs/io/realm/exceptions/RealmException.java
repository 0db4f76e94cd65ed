/* Stand-in for Realm Java 4.x (io.realm.exceptions), whose native engine can't load on a JVM:
   Realm's general failure, here for a failed async transaction and for model classes that can't
   be read or built by reflection. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
