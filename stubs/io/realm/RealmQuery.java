// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: a query over one class's stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose field equals the value (case-sensitive). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** The first match in insertion order, the stored object itself, or null. */
    public E findFirst() {
        List<E> matches = evaluate();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** Live results: they are worked out again on each read, so they follow later writes. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, this);
    }

    List<E> evaluate() {
        List<E> result = new ArrayList<E>();
        for (Object object : realm.snapshot(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                Object actual = Realm.read(fields.get(i), object);
                String expected = values.get(i);
                match = expected == null ? actual == null : expected.equals(actual);
            }
            if (match) {
                result.add(clazz.cast(object));
            }
        }
        return result;
    }
}
