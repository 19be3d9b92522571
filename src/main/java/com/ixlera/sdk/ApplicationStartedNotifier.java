/*
 * Singleton with an ordered observer list; notifyEventSent sends each observer an empty extras
 * map, so observers learn only that the event happened and from which source.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers that events were sent.
 */
public class ApplicationStartedNotifier implements ClientEventSource {

    private static ApplicationStartedNotifier instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private ApplicationStartedNotifier() {
    }

    public static synchronized ApplicationStartedNotifier getInstance() {
        if (instance == null) {
            instance = new ApplicationStartedNotifier();
        }
        return instance;
    }

    public void addObserver(ClientEventObserver observer) {
        // Registering an equal observer again is ignored.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // A copy is iterated, so observers may register others during the callback without
        // breaking the loop.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    /**
     * Called after a batch of events reached the backend.
     */
    public void notifyEventSent() {
        notifyObservers(new HashMap<String, Object>());
    }
}
