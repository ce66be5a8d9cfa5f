/*
 * Supplies Realm's migration callback, which reads the dynamic realm's schema for any old and new
 * schema version.
 */
package com.weather.radar.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
