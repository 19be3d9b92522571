package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers that a client session was established.
 */
public class SessionEventRegistry implements ClientEventSource {

    private static SessionEventRegistry instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private SessionEventRegistry() {
    }

    public static synchronized SessionEventRegistry getInstance() {
        if (instance == null) {
            instance = new SessionEventRegistry();
        }
        return instance;
    }

    public void addListener(ClientEventObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    /**
     * Called once a session was (re)established: tells the observers the client is signed in.
     */
    public void reset() {
        notifyObservers(new HashMap<String, Object>());
    }
}
