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

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    /** The same store for the same file name within the process. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (realms == null) {
            realms = new HashMap<String, Realm>();
        }
        Realm realm = realms.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            realms.put(configuration.name, realm);
        }
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Stores the object itself, replacing a stored one with the same primary key, and returns it. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        return object;
    }

    public synchronized void insertOrUpdate(RealmModel object) {
        List<Object> list = list(object.getClass());
        Object key = read(object, primaryKey(object.getClass()));
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(read(list.get(i), primaryKey(object.getClass())))) {
                list.set(i, object);
                return;
            }
        }
        list.add(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    synchronized List<Object> list(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<Object>();
            objects.put(clazz, list);
        }
        return list;
    }

    private static String primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field.getName();
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey");
    }

    /** The value of the named field of a stored object. */
    static Object read(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
