/* Part of the in-memory stand-in for Realm Java 4.x (io.realm), whose native engine can't load on
   a JVM: reads a model's stored fields by reflection, in place of the proxies and schema that
   Realm's annotation processor would generate. */
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

final class ModelFields {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    /**
     * The fields Realm stores for a model class: all of its own and its superclasses' fields below
     * RealmObject, except static, transient and @Ignore ones.
     */
    static List<Field> of(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    /**
     * The @PrimaryKey field, or null when the class has none.
     */
    static Field primaryKey(Class<?> type) {
        for (Field field : of(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /**
     * The stored field a query names.
     */
    static Field named(Class<?> type, String name) {
        for (Field field : of(type)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Can't read " + field, e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Can't write " + field, e);
        }
    }

    /**
     * A new object from the model's no-argument constructor, as Realm makes its own instances.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Can't create " + type.getName(), e);
        }
    }

    /**
     * Linked objects are the same when they are the same instance (models define equals by id);
     * plain values when they are equal.
     */
    static boolean same(Object a, Object b) {
        if (a instanceof RealmObject || b instanceof RealmObject) return a == b;
        return Objects.deepEquals(a, b);
    }
}
