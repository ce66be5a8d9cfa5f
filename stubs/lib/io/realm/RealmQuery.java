/*
 * Stand-in for io.realm.RealmQuery (Realm Java), whose native library cannot load on a desktop JVM.
 * Filters and sorts the objects of one class that Realm.where handed it, by field name.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final List<E> objects;

    RealmQuery(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        objects.removeIf(object -> !Objects.equals(fieldValue(object, fieldName), value));
        return this;
    }

    /**
     * Ascending; objects with equal values keep their stored order.
     */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName) {
        objects.sort((a, b) -> ((Comparable<Object>) fieldValue(a, fieldName)).compareTo(fieldValue(b, fieldName)));
        return this;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, objects);
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fieldName, e);
        }
    }
}
