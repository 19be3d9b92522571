/*
 * A lazily created singleton that reports the end of a client session to its listeners. post puts
 * the reason in a new map under REASON_KEY and calls each listener's onEvent with this bus as the
 * source.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Posts the end of a client session to its observers.
 */
public class SessionEventBus implements ClientEventSource {
    /**
     * Listeners read the ClientSessionEndReason from the extras map with this key.
     */
    public static final String REASON_KEY = "REASON_KEY";

    private static SessionEventBus instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private SessionEventBus() {
    }

    public static synchronized SessionEventBus getInstance() {
        if (instance == null) {
            instance = new SessionEventBus();
        }
        return instance;
    }

    public void addListener(ClientEventObserver observer) {
        // Adding a listener that is already registered, by equals, does nothing.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // Iterates over a snapshot, so listeners added while a post is delivered first hear the
        // next one.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    /**
     * Tells the observers the client's session ended, and why.
     */
    public void post(com.ixlera.sdk.core.types.enums.ClientSessionEndReason reason) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(REASON_KEY, reason);
        notifyObservers(extras);
    }
}
