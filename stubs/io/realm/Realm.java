// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: an in-memory object store. Objects are stored as they are given, so what a query returns is the stored object itself and setters on it change later reads, as with Realm's live objects.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    /** All state of this service: the open stores by file name. Set to null to reset. */
    private static Map<String, Realm> realms;

    private final Map<Class<?>, List<Object>> objects = new HashMap<Class<?>, List<Object>>();
    private long schemaVersion;

    private Realm(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    /** The same store for the same file name within the process; a higher schema version runs the migration. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (realms == null) {
            realms = new HashMap<String, Realm>();
        }
        String name = configuration.getRealmFileName();
        long version = configuration.getSchemaVersion();
        Realm realm = realms.get(name);
        if (realm == null) {
            realm = new Realm(version);
            realms.put(name, realm);
        } else if (version < realm.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + version
                    + " is less than last set version " + realm.schemaVersion + ".");
        } else if (version > realm.schemaVersion) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(), realm.schemaVersion, version);
            }
            realm.schemaVersion = version;
        }
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Stores the object itself, replacing a stored one with the same primary key, and returns it. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        put(object);
        return object;
    }

    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        put(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    private synchronized void put(Object object) {
        Field key = primaryKey(object.getClass());
        Object keyValue = read(key, object);
        List<Object> list = list(object.getClass());
        for (int i = 0; i < list.size(); i++) {
            Object stored = list.get(i);
            Object storedKey = read(key, stored);
            if (keyValue == null ? storedKey == null : keyValue.equals(storedKey)) {
                list.set(i, object);
                return;
            }
        }
        list.add(object);
    }

    /** A copy of the stored objects of the class, in insertion order. */
    synchronized List<Object> snapshot(Class<?> clazz) {
        return new ArrayList<Object>(list(clazz));
    }

    synchronized boolean remove(List<?> toRemove) {
        boolean removed = false;
        for (Object object : toRemove) {
            List<Object> list = list(object.getClass());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        return removed;
    }

    private List<Object> list(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<Object>();
            objects.put(clazz, list);
        }
        return list;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getName());
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
