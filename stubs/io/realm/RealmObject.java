/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: the base of
   the app's models. A stored (managed) object is the very instance the in-memory store keeps, so
   what a transaction writes to it is what later reads see; an object made with new stays unmanaged
   until Realm copies it in. The state below is transient so that Gson, which serialises some
   models, skips it. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {
    /** The Realm that stores this object, or null while it is unmanaged. */
    transient Realm realm;
    /** Set once the object is deleted from its Realm. */
    transient boolean removed;
    transient List<RealmObjectChangeListener<RealmObject>> listeners = new ArrayList<>();

    /**
     * False once the object has been deleted. An unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !removed;
    }

    public static <E extends RealmObject> boolean isValid(E object) {
        return object.isValid();
    }

    /**
     * Must run inside a transaction of the object's Realm.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }

    /**
     * The Realm that stores this object, or null for an unmanaged one.
     */
    public final Realm getRealm() {
        return realm;
    }

    /**
     * The listener is told after each commit that changes or deletes this object.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> void addChangeListener(RealmObjectChangeListener<E> listener) {
        // Realm throws IllegalArgumentException for a null listener or an unmanaged object; this
        // stub adds it anyway, and an unmanaged object is never told, as commits check only stored
        // ones.
        listeners.add((RealmObjectChangeListener<RealmObject>) listener);
    }

    public final void removeAllChangeListeners() {
        listeners.clear();
    }
}
