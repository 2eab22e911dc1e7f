// Stand-in for Realm's Realm: an in-memory object store (one per application instance) with write transactions and queries.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * createObject, copyToRealmOrUpdate by @PrimaryKey, delete(Class) and where(...) (see RealmQuery) work on
 * the shared store; writes need a transaction.
 */
public final class Realm {
    /** Stored objects per model class, in insertion order. Guarded by itself. */
    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    /** Bumped on every change, so live RealmResults know when to re-evaluate. Guarded by STORE. */
    static long sVersion;
    /** Only one write transaction at a time, as in Realm. */
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Context sContext;

    private boolean inTransaction;
    private boolean closed;
    private Map<Class<?>, List<Object>> snapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sContext != null && sContext != app) {
            // Another application instance is another install: its data starts empty.
            synchronized (STORE) {
                STORE.clear();
                sVersion++;
            }
        }
        sContext = app;
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (sContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        // Each call creates a new instance, unlike Realm, which hands out one reference-counted
        // instance per thread.
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        inTransaction = true;
        synchronized (STORE) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (STORE) {
            sVersion++;
        }
        endTransaction();
    }

    /** Undoes the objects added or removed since beginTransaction (field changes stay). */
    private void cancelTransaction() {
        // In Realm, cancelTransaction is public and also reverts field changes; here it is private
        // and is reached only through close or a failed async transaction.
        checkInTransaction();
        synchronized (STORE) {
            STORE.clear();
            STORE.putAll(snapshot);
            sVersion++;
        }
        endTransaction();
    }

    private void endTransaction() {
        snapshot = null;
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    /**
     * Runs the transaction later on this thread's looper (at once on a thread without one), in a
     * transaction of its own; a failure rolls it back and is rethrown.
     */
    public void executeTransactionAsync(final Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                Realm realm = getDefaultInstance();
                realm.beginTransaction();
                try {
                    transaction.execute(realm);
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    realm.cancelTransaction();
                    throw e;
                } finally {
                    realm.close();
                }
            }
        };
        // Unlike Realm, which runs the transaction on a background thread and returns a
        // RealmAsyncTask, this runs it on the calling thread and returns nothing.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(run);
        } else {
            run.run();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            // No primary-key check is made, whereas Realm refuses createObject(Class) for a class
            // with a @PrimaryKey and wants the key passed in.
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (STORE) {
            table(clazz).add(object);
            sVersion++;
        }
        return object;
    }

    /** Stores the object, replacing the stored one of the same class with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object keyValue = RealmQuery.read(key, object);
        synchronized (STORE) {
            List<Object> table = table(object.getClass());
            int index = -1;
            for (int i = 0; i < table.size(); i++) {
                Object stored = RealmQuery.read(key, table.get(i));
                if (keyValue == null ? stored == null : keyValue.equals(stored)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                table.set(index, object);
            } else {
                table.add(object);
            }
            sVersion++;
        }
        // The caller's own object is stored and returned; Realm returns a managed copy instead.
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (STORE) {
            STORE.remove(clazz);
            sVersion++;
        }
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    private static List<Object> table(Class<?> clazz) {
        List<Object> table = STORE.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            STORE.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
