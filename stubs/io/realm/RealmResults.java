// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: the live result list of a query.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.evaluate().get(location);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    /** Removes every object now matching the query from the store; true when any was removed. */
    public boolean deleteAllFromRealm() {
        return realm.remove(query.evaluate());
    }
}
