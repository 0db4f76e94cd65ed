/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM (and the app's
   code is written for 4.x: findAllSorted, the 4.x proxy names). An in-memory store, single-threaded
   like a Realm on the main thread, shared by every handle getDefaultInstance gives out; init(Context)
   opens a new, empty one, as a fresh install would find. It keeps Realm's rules the app relies on:
   - the stored (managed) objects are the instances the store keeps, so queries return them, and a
     change made to one inside a transaction is what later reads see;
   - copyToRealm, insert and insertOrUpdate store a copy of the whole object graph (linked objects
     and lists too) and leave the given objects unmanaged; an object that is already stored is used
     as it is; insertOrUpdate writes over the stored object with the same @PrimaryKey, while
     copyToRealm and insert refuse one;
   - a stored object's lists are never null: a list it was given as null is stored empty;
   - copyFromRealm gives a detached deep copy;
   - writes happen inside a transaction; a deleted object is no longer valid; a transaction that
     throws is rolled back;
   - after a commit, the listeners of the RealmResults and stored objects it changed are told, at
     once. executeTransactionAsync runs its transaction at once too.
   Stored fields are a model's fields but static, transient and @Ignore ones, found by reflection. */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public final class Realm {
    private static Realm defaultRealm = new Realm();
    private static RealmConfiguration defaultConfiguration;

    /** The stored objects of each model class, in storing order. */
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    /** RealmResults with change listeners, checked after each commit. */
    final List<RealmResults<?>> observedResults = new ArrayList<>();
    /** Moves on with every change, so RealmResults know when to run their query again. */
    long version;
    private boolean inTransaction;

    // What was stored when the transaction began, to find what it changed or to roll it back.
    private Map<Class<?>, List<RealmObject>> tablesBefore;
    private Map<RealmObject, Object[]> valuesBefore;
    private Map<RealmResults<?>, List<?>> resultsBefore;

    private Realm() {
    }

    public static void init(Context context) {
        defaultRealm = new Realm();
    }

    /**
     * Realm rejects a null configuration with IllegalArgumentException; here any value, null
     * included, is kept and never read.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Realm throws IllegalStateException when no default configuration has been set (Realm.init
     * not called); this stub never reads defaultConfiguration and always returns the shared store,
     * so call order goes unchecked.
     */
    public static Realm getDefaultInstance() {
        return defaultRealm;
    }

    /**
     * Gives back a handle from getDefaultInstance. Every handle is the one shared store, which the
     * handles the app injects keep open for the life of the process, so the store stays open.
     */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        inTransaction = true;
        tablesBefore = new LinkedHashMap<>();
        valuesBefore = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmObject row : table.getValue()) {
                valuesBefore.put(row, readValues(row));
            }
        }
        resultsBefore = new IdentityHashMap<>();
        for (RealmResults<?> results : observedResults) {
            resultsBefore.put(results, new ArrayList<>(results.rows()));
        }
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Can't commit a non-existing write transaction.");
        inTransaction = false;
        version++;

        // Deleted and changed objects first, then the new ones.
        Set<RealmObject> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        List<RealmObject> changedRows = new ArrayList<>();
        Map<RealmObject, String[]> changedFields = new IdentityHashMap<>();
        for (List<RealmObject> rows : tablesBefore.values()) {
            for (RealmObject row : rows) {
                String[] fields = changedFields(row, valuesBefore.get(row));
                if (row.removed || fields.length > 0) {
                    changed.add(row);
                    changedRows.add(row);
                    changedFields.put(row, fields);
                }
            }
        }
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (!valuesBefore.containsKey(row)) changed.add(row);
            }
        }
        Map<RealmResults<?>, List<?>> before = resultsBefore;
        tablesBefore = null;
        valuesBefore = null;
        resultsBefore = null;

        for (RealmResults<?> results : new ArrayList<>(observedResults)) {
            List<?> rowsBefore = before.get(results);
            if ((rowsBefore != null && containsAny(rowsBefore, changed)) || containsAny(results.rows(), changed)) {
                results.notifyListeners();
            }
        }
        for (RealmObject row : changedRows) {
            ObjectChangeSet changeSet = new ChangeSet(row.removed, changedFields.get(row));
            for (RealmObjectChangeListener<RealmObject> listener : new ArrayList<>(row.listeners)) {
                listener.onChange(row, changeSet);
            }
        }
    }

    /**
     * Runs the transaction and commits it; if it throws, what it wrote is rolled back and the
     * exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        // Realm throws IllegalArgumentException for a null transaction before beginning; here the
        // transaction begins, execute throws NullPointerException, and the rollback runs before
        // that exception is passed on.
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction at once, as if the background thread had been quick. A failure comes
     * back as a RealmException, as Realm reports one to the calling thread.
     */
    public void executeTransactionAsync(Transaction transaction) {
        // Realm returns a RealmAsyncTask that can cancel the transaction and needs a Looper
        // thread; this returns nothing and runs on the calling thread, and an Error from the
        // transaction is passed on unwrapped.
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            throw new RealmException("Async transaction failed", e);
        }
    }

    /**
     * Stores a copy of the object graph and returns the stored object.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        // Realm rejects a null object with IllegalArgumentException; here store reads object.realm
        // first, so null gives NullPointerException.
        checkInTransaction();
        return store(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        Map<RealmObject, RealmObject> stored = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store(object, false, stored));
        }
        return copies;
    }

    public void insert(RealmObject object) {
        checkInTransaction();
        store(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        store(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Map<RealmObject, RealmObject> stored = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            store(object, true, stored);
        }
    }

    /**
     * A detached copy of the object and everything it links to.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        // Realm accepts only valid managed objects and throws IllegalArgumentException otherwise;
        // this stub detaches any object, unmanaged or deleted ones too, by copying its fields.
        return (E) detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<RealmObject, RealmObject> copied = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add((E) detach(object, copied));
        }
        return copies;
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        List<RealmObject> rows = table(clazz);
        for (RealmObject row : rows) {
            row.removed = true;
        }
        rows.clear();
        version++;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        removeSame(table(object.getClass()), object);
        object.removed = true;
        version++;
    }

    /**
     * Removes this very object (not one that equals it) from the list.
     */
    static void removeSame(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return;
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Puts everything back as it was when the transaction began.
     */
    private void cancelTransaction() {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (!valuesBefore.containsKey(row)) row.removed = true;
            }
        }
        for (Map.Entry<RealmObject, Object[]> entry : valuesBefore.entrySet()) {
            RealmObject row = entry.getKey();
            List<Field> fields = ModelFields.of(row.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = entry.getValue()[i];
                if (value instanceof ListValue) {
                    RealmList<Object> list = ((ListValue) value).list;
                    list.clear();
                    Collections.addAll(list, ((ListValue) value).items);
                    value = list;
                }
                ModelFields.set(fields.get(i), row, value);
            }
            row.removed = false;
        }
        tables.clear();
        tables.putAll(tablesBefore);
        inTransaction = false;
        version++;
        tablesBefore = null;
        valuesBefore = null;
        resultsBefore = null;
    }

    /**
     * The stored counterpart of an object: the object itself if it is stored here already;
     * otherwise its values are written, linked objects and lists included, to the stored object
     * with the same primary key (update) or to a new stored object.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E store(E object, boolean update, Map<RealmObject, RealmObject> stored) {
        if (object.realm == this) return object;
        RealmObject row = stored.get(object);
        if (row != null) return (E) row;

        Class<?> clazz = object.getClass();
        Field primaryKey = ModelFields.primaryKey(clazz);
        if (primaryKey != null) {
            Object key = ModelFields.get(primaryKey, object);
            for (RealmObject candidate : table(clazz)) {
                if (ModelFields.same(ModelFields.get(primaryKey, candidate), key)) row = candidate;
            }
            if (row != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        if (row == null) {
            row = ModelFields.newInstance(clazz);
            row.realm = this;
            table(clazz).add(row);
            version++;
        }
        stored.put(object, row);
        for (Field field : ModelFields.of(clazz)) {
            Object value = ModelFields.get(field, object);
            if (value instanceof RealmObject) {
                value = store((RealmObject) value, update, stored);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? store((RealmObject) item, update, stored) : item);
                }
                value = list;
            } else if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<>();
            }
            ModelFields.set(field, row, value);
        }
        return (E) row;
    }

    private Object detach(Object value, Map<RealmObject, RealmObject> copied) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            RealmObject copy = copied.get(object);
            if (copy == null) {
                copy = ModelFields.newInstance(object.getClass());
                copied.put(object, copy);
                for (Field field : ModelFields.of(object.getClass())) {
                    ModelFields.set(field, copy, detach(ModelFields.get(field, object), copied));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(detach(item, copied));
            }
            return list;
        }
        return value;
    }

    /**
     * The stored values of an object; a list is kept with its items, so that a change to the
     * items shows.
     */
    private static Object[] readValues(RealmObject row) {
        List<Field> fields = ModelFields.of(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = ModelFields.get(fields.get(i), row);
            values[i] = value instanceof RealmList ? new ListValue((RealmList<?>) value) : value;
        }
        return values;
    }

    private static String[] changedFields(RealmObject row, Object[] before) {
        List<Field> fields = ModelFields.of(row.getClass());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < before.length; i++) {
            Object now = ModelFields.get(fields.get(i), row);
            boolean same = before[i] instanceof ListValue
                    ? ((ListValue) before[i]).sameAs(now)
                    : ModelFields.same(before[i], now);
            if (!same) names.add(fields.get(i).getName());
        }
        return names.toArray(new String[0]);
    }

    private static boolean containsAny(List<?> rows, Set<RealmObject> objects) {
        for (Object row : rows) {
            if (objects.contains(row)) return true;
        }
        return false;
    }

    private static final class ListValue {
        final RealmList<Object> list;
        final Object[] items;

        @SuppressWarnings("unchecked")
        ListValue(RealmList<?> list) {
            this.list = (RealmList<Object>) list;
            this.items = list.toArray();
        }

        boolean sameAs(Object value) {
            if (value != list || list.size() != items.length) return false;
            for (int i = 0; i < items.length; i++) {
                if (!ModelFields.same(items[i], list.get(i))) return false;
            }
            return true;
        }
    }

    private static final class ChangeSet implements ObjectChangeSet {
        private final boolean deleted;
        private final String[] changedFields;

        ChangeSet(boolean deleted, String[] changedFields) {
            this.deleted = deleted;
            this.changedFields = changedFields;
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public String[] getChangedFields() {
            return changedFields;
        }
    }
}
