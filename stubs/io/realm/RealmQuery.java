/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: a query over
   the stored objects of one model class. Conditions are joined with AND; or() joins the
   conditions before it and the ones after it with OR. Fields are found by name on the model. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();
    private boolean orNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, false);
    }

    public RealmQuery<E> or() {
        orNext = true;
        return this;
    }

    /**
     * The largest value of the field among the matching objects, or null when none match. Whole
     * numbers come back as a Long, others as a Double.
     */
    public Number max(String fieldName) {
        Field field = ModelFields.named(clazz, fieldName);
        Number max = null;
        for (E row : run(null, null)) {
            // A field that is not a number fails here with ClassCastException, and only when a
            // matching row holds a value; Realm instead throws IllegalArgumentException for any
            // field that is not int, float or double.
            Number value = (Number) ModelFields.get(field, row);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) max = value;
        }
        if (max == null) return null;
        if (max instanceof Float || max instanceof Double) return max.doubleValue();
        return max.longValue();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy(), null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(copy(), ModelFields.named(clazz, fieldName), sortOrder);
    }

    /**
     * The first matching object in storing order, or null.
     */
    public E findFirst() {
        List<E> rows = run(null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The matching objects now stored, sorted by the field when one is given.
     */
    @SuppressWarnings("unchecked")
    List<E> run(Field sortField, Sort sortOrder) {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : realm.table(clazz)) {
            if (matches(row)) rows.add((E) row);
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compare(ModelFields.get(sortField, a), ModelFields.get(sortField, b));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }

    private RealmQuery<E> add(String fieldName, Object value, boolean equal) {
        conditions.add(new Condition(ModelFields.named(clazz, fieldName), value, equal, orNext));
        orNext = false;
        return this;
    }

    private RealmQuery<E> copy() {
        RealmQuery<E> query = new RealmQuery<>(realm, clazz);
        query.conditions.addAll(conditions);
        return query;
    }

    private boolean matches(RealmObject row) {
        boolean any = false;
        boolean all = true;
        for (Condition condition : conditions) {
            if (condition.or) {
                any |= all;
                all = true;
            }
            all &= ModelFields.same(ModelFields.get(condition.field, row), condition.value) == condition.equal;
        }
        return any || all;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static final class Condition {
        final Field field;
        final Object value;
        final boolean equal;
        /** Joined with OR to the conditions before it. */
        final boolean or;

        Condition(Field field, Object value, boolean equal, boolean or) {
            this.field = field;
            this.value = value;
            this.equal = equal;
            this.or = or;
        }
    }
}
