// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: a query over one class's stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private String fieldName;
    private String value;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose field equals the value. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
        return this;
    }

    /** The first match in insertion order, the stored object itself, or null. */
    public E findFirst() {
        List<E> matches = findAll();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> result = new RealmResults<E>(realm);
        for (Object object : realm.list(clazz)) {
            if (fieldName == null || value.equals(Realm.read(object, fieldName))) {
                result.add(clazz.cast(object));
            }
        }
        return result;
    }
}
