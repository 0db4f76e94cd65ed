/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: what a commit
   did to one stored object. */
package io.realm;

/**
 * Realm's interface also declares isFieldChanged(String), which this stub lacks.
 */
public interface ObjectChangeSet {

    boolean isDeleted();

    String[] getChangedFields();
}
