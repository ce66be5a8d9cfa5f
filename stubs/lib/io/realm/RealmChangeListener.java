/*
 * Stand-in for io.realm.RealmChangeListener (Realm Java), whose native library cannot load on a
 * desktop JVM. T is unbounded, as the app's raw implementations override onChange(Object).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
