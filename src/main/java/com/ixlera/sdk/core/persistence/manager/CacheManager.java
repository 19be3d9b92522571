/*
 * Process-wide singleton holding at most one object per exact runtime class. Saving another object
 * of that class replaces the first. Every method synchronizes on the one instance.
 */
package com.ixlera.sdk.core.persistence.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last fetched object of each type in memory.
 */
public class CacheManager {

    private static CacheManager instance;
    private final Map<Class<?>, Object> cache = new HashMap<>();

    private CacheManager() {
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized void save(Object value) {
        if (value != null) {
            // Keyed by getClass(), so a subclass instance is not found by get(Superclass.class).
            // Saving null changes nothing and does not clear an entry.
            cache.put(value.getClass(), value);
        }
    }

    public synchronized <T> T get(Class<T> type) {
        // Null when nothing of that type is stored.
        return type.cast(cache.get(type));
    }

    public synchronized void clear(Class<?> type) {
        cache.remove(type);
    }
}
