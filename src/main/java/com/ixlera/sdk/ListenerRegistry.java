/*
 * Lazily created singleton that keeps a static list of ClientEventObserver objects and calls each
 * one on notifyListeners. Creation uses double-checked locking on a volatile field.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListenerRegistry implements ClientEventSource {

    private static volatile ListenerRegistry instance;
    private static List<ClientEventObserver> listeners;

    private ListenerRegistry() {
        if (instance != null) {
            // Throws if an instance already exists, so a second construction fails.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
            // The listener list is created here, so getInstance must run before addListener or
            // notifyListeners.
            listeners = new ArrayList<>();
        }

        return instance;
    }

    public void notifyListeners() {
        for (ClientEventObserver listener : listeners) {
            // Each listener gets its own new empty map and the registry itself as the source.
            HashMap<String, Object> extras = new HashMap<>();
            listener.onEvent(getInstance(), extras);
        }
    }

    public void addListener(ClientEventObserver listener) {
        // Membership is tested with equals, so adding the same listener twice keeps a single
        // entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
