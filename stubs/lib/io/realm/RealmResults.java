/*
 * Stand-in for io.realm.RealmResults (Realm Java), whose native library cannot load on a desktop
 * JVM: the objects a RealmQuery found.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> objects) {
        super(objects);
        this.realm = realm;
    }

    /**
     * Must run inside a transaction.
     */
    public void deleteAllFromRealm() {
        realm.delete(this);
        clear();
    }
}
