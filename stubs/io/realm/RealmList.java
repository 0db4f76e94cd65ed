/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: a model's list
   of linked objects or of plain values, kept in an ArrayList. Realm stores a list given to it as a
   new list of stored objects (see Realm). */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    /**
     * Realm throws IllegalArgumentException on a null array; here Collections.addAll fails with
     * NullPointerException instead.
     */
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        items.clear();
        modCount++;
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public E first() {
        return items.get(0);
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
