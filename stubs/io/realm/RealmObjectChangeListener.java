/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: told about a
   stored object after a commit that changed or deleted it. */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmObject> {

    void onChange(T t, ObjectChangeSet changeSet);
}
