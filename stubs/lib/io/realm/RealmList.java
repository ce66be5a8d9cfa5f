/*
 * Stand-in for io.realm.RealmList (Realm Java), whose native library cannot load on a desktop JVM:
 * the to-many field type of a stored object, here a plain list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
