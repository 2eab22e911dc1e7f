// Stand-in for Realm's RealmQuery: filters the objects of one class in the Realm stand-in's store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final List<String> containsFields = new ArrayList<>();
    private final List<String> containsValues = new ArrayList<>();
    private final List<Boolean> containsWhole = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** Keeps the objects whose String field holds value as a substring. */
    public RealmQuery<E> contains(String fieldName, String value) {
        field(fieldName);
        containsFields.add(fieldName);
        containsValues.add(value);
        containsWhole.add(false);
        return this;
    }

    /** Keeps the objects whose String field is value. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        contains(fieldName, value);
        containsWhole.set(containsWhole.size() - 1, true);
        return this;
    }

    public long count() {
        return evaluate(null, null).size();
    }

    /** The stored object itself, so changing it in a transaction changes the store. */
    public E findFirst() {
        List<E> all = evaluate(null, null);
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        field(fieldName);
        return new RealmResults<>(this, fieldName, sortOrder);
    }

    List<E> evaluate(String sortField, final Sort sortOrder) {
        List<E> result = new ArrayList<>();
        synchronized (Realm.STORE) {
            List<Object> table = Realm.STORE.get(clazz);
            if (table != null) {
                for (Object o : table) {
                    if (matches(o)) {
                        result.add(clazz.cast(o));
                    }
                }
            }
        }
        if (sortField != null) {
            final Field f = field(sortField);
            Collections.sort(result, new Comparator<E>() {
                @SuppressWarnings("unchecked")
                @Override
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) read(f, a);
                    Comparable<Object> y = (Comparable<Object>) read(f, b);
                    int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                    return sortOrder == Sort.DESCENDING ? -c : c;
                }
            });
        }
        return result;
    }

    private boolean matches(Object o) {
        for (int i = 0; i < containsFields.size(); i++) {
            Object v = read(field(containsFields.get(i)), o);
            String part = containsValues.get(i);
            // A null value never matches here, not even a null field, unlike Realm, where equalTo
            // with null finds the objects whose field is null; a field that is not a String also
            // just fails to match here, where Realm rejects the query.
            if (part == null || !(v instanceof String) || !((String) v).contains(part)
                    || containsWhole.get(i) && !v.equals(part)) {
                return false;
            }
        }
        return true;
    }

    private Field field(String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object read(Field f, Object o) {
        try {
            f.setAccessible(true);
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
