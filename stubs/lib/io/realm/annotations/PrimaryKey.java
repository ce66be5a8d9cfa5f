/*
 * Stand-in for io.realm.annotations.PrimaryKey (Realm Java), whose native library cannot load on a
 * desktop JVM. Realm.copyToRealmOrUpdate replaces the stored object with the same key value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
