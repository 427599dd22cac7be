// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: the result list of a query.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /** Removes the listed objects from the store. */
    public void deleteAllFromRealm() {
        for (E object : this) {
            realm.list(object.getClass()).remove(object);
        }
    }
}
