/*
 * A lazily created singleton that announces the start of the SDK's services. start calls every
 * listener's onEvent with this instance as the source and an empty map; listeners recognise the
 * event by its source alone.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers that the SDK was initialized and its services may start.
 */
public class ServiceStarter implements ClientEventSource {

    private static ServiceStarter instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private ServiceStarter() {
    }

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    public void addListener(ClientEventObserver observer) {
        // Duplicates, by equals, are dropped, so a listener is called once per start.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // Looping over a copy keeps additions made during onEvent out of this round and avoids
        // ConcurrentModificationException.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    /**
     * Called once the SDK finished its initialization.
     */
    public void start() {
        notifyObservers(new HashMap<String, Object>());
    }
}
