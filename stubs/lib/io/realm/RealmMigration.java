/*
 * Stand-in for io.realm.RealmMigration (Realm Java), whose native library cannot load on a desktop
 * JVM. Called by Realm when the stored schema version is older than the configured one.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
