/*
 * Stand-in for io.realm.DynamicRealm (Realm Java), whose native library cannot load on a desktop
 * JVM. It is what a RealmMigration is handed; the schema is the set of stored object classes.
 */
package io.realm;

import java.util.Set;

public class DynamicRealm {
    private final Realm realm;

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public Set<Class<? extends RealmObject>> getSchema() {
        return realm.getStoredClasses();
    }
}
