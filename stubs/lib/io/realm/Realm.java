/*
 * Stand-in for io.realm.Realm (Realm Java). The real Realm is served, but its native library
 * cannot load on a desktop JVM, where this app runs under Robolectric; so this small Java store
 * takes its place, with only the members the app calls.
 *
 * It keeps the stored objects per class, in creation order, and writes them all with Java
 * serialization (after the schema version) to the configured file at each commit; the file is
 * read when the instance is opened, and the configured RealmMigration runs when its version is
 * older. A write transaction works on a copy of the stored objects, which becomes the stored state
 * at commit, so readers on other threads never see half a write. After each commit every change
 * listener registered then is called on the main looper, unless removed before.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static Realm defaultInstance;

    private final RealmConfiguration configuration;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final CopyOnWriteArrayList<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The committed objects; never changed after commit. */
    private volatile LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> objects = new LinkedHashMap<>();
    /** The copy the open write transaction works on; only the thread holding writeLock uses it. */
    private LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> transactionObjects;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * One instance per configuration: a new default configuration (a restarted application, as
     * in a new Robolectric test) opens its file again.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null || defaultInstance.configuration != defaultConfiguration) {
            defaultInstance = new Realm(defaultConfiguration);
        }
        return defaultInstance;
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        if (configuration.file.exists()) {
            try (ObjectInputStream objectIn = new ObjectInputStream(new FileInputStream(configuration.file))) {
                long version = objectIn.readLong();
                objects = readObjects(objectIn);
                if (version < configuration.schemaVersion) {
                    configuration.migration.migrate(new DynamicRealm(this), version, configuration.schemaVersion);
                    save(objects);
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + configuration.file, e);
            }
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    /**
     * Runs the transaction on this thread and commits it; if it throws, nothing is written and
     * the exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        writeLock.lock();
        try {
            transactionObjects = copy(objects);
            transaction.execute(this);
            save(transactionObjects);
            objects = transactionObjects;
        } finally {
            transactionObjects = null;
            writeLock.unlock();
        }
        for (RealmChangeListener<Realm> listener : listeners) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onChange(this);
                }
            });
        }
    }

    /**
     * Inside a transaction of this thread the query sees its changes, elsewhere the last commit.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<RealmObject> stored = current().get(clazz);
        return new RealmQuery<>(this, (List<E>) (stored != null ? stored : new ArrayList<RealmObject>()));
    }

    /**
     * Stores the object, replacing a stored one of its class with the same @PrimaryKey value.
     * Must run inside a transaction.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        ArrayList<RealmObject> stored = transactionObjects.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        String key = primaryKey(object.getClass());
        for (int i = 0; i < stored.size(); i++) {
            if (Objects.equals(RealmQuery.fieldValue(stored.get(i), key), RealmQuery.fieldValue(object, key))) {
                stored.set(i, object);
                return object;
            }
        }
        stored.add(object);
        return object;
    }

    void delete(List<? extends RealmObject> deleted) {
        for (RealmObject object : deleted) {
            transactionObjects.get(object.getClass()).remove(object);
        }
    }

    Set<Class<? extends RealmObject>> getStoredClasses() {
        return objects.keySet();
    }

    private LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> current() {
        return writeLock.isHeldByCurrentThread() ? transactionObjects : objects;
    }

    private static String primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field.getName();
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey");
    }

    private void save(LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> saved) {
        try (ObjectOutputStream objectOut = new ObjectOutputStream(new FileOutputStream(configuration.file))) {
            objectOut.writeLong(configuration.schemaVersion);
            objectOut.writeObject(saved);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.file, e);
        }
    }

    private static LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> copy(
            LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> original) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream objectOut = new ObjectOutputStream(bytes);
            objectOut.writeObject(original);
            objectOut.flush();
            return readObjects(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>> readObjects(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        return (LinkedHashMap<Class<? extends RealmObject>, ArrayList<RealmObject>>) in.readObject();
    }
}
