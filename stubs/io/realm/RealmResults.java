/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: the live
   result of a RealmQuery. It runs its query again whenever the store has changed since it last
   looked, so it always shows what is stored now; a for-each loop walks a snapshot, so deleting
   inside the loop is safe. Its change listeners are told after a commit that added, changed or
   deleted one of its objects. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private final Field sortField;
    private final Sort sortOrder;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, Field sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    @Override
    public boolean isValid() {
        // Always true in this stub; Realm's results turn invalid once their Realm is closed.
        return true;
    }

    /**
     * Deletes every object in the results; must run inside a transaction. True when there was
     * something to delete.
     */
    public boolean deleteAllFromRealm() {
        List<E> deleted = new ArrayList<>(rows());
        for (E row : deleted) {
            query.realm.delete(row);
        }
        return !deleted.isEmpty();
    }

    /**
     * Realm throws IllegalArgumentException for a null listener and registers a listener only
     * once; this stub accepts null and adds a repeated listener again, so that listener is told
     * twice.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listeners.isEmpty()) query.realm.observedResults.add(this);
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) Realm.removeSame(query.realm.observedResults, this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.removeSame(query.realm.observedResults, this);
    }

    List<E> rows() {
        if (version != query.realm.version) {
            rows = query.run(sortField, sortOrder);
            version = query.realm.version;
        }
        return rows;
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
