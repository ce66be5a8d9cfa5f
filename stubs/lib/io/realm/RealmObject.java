/*
 * Stand-in for io.realm.RealmObject (Realm Java). The real Realm needs its native library, which
 * cannot load on a desktop JVM, so this app runs on a small Java stand-in (see Realm.java).
 * Here RealmObject is a plain base class: stored objects are kept and written with Java
 * serialization.
 */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
