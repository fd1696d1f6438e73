package com.belnevia.sdk.service;

import android.app.Application;

import com.belnevia.msc.core.util.AppUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A small map kept in a file of the app, its values serialized: screens keep per-user state in
 * it, such as the read cursors of news and notices.
 */
@Singleton
public class MapSerializableProvider<K extends Serializable, V extends Serializable> {

    private static final String FILE = "map_serializable";

    private final Application application;

    @Inject
    public MapSerializableProvider(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    private HashMap<K, V> read() {
        // When readObjectFromFile gives null, an empty map is used instead.
        HashMap<K, V> map = AppUtils.readObjectFromFile(application, FILE, HashMap.class);
        return map == null ? new HashMap<K, V>() : map;
    }

    /** The value of the key, or the default when there is none. */
    public synchronized V get(K key, V defaultValue) {
        HashMap<K, V> map = read();
        // containsKey lets a value stored as null come back as null rather than as the default.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * The file is read, changed and written back whole. Synchronized, so two puts on this instance
     * never lose each other's change.
     */
    public synchronized void put(K key, V value) {
        HashMap<K, V> map = read();
        map.put(key, value);
        AppUtils.saveObjectToFile(application, map, FILE);
    }
}
