/*
 * A lazily created singleton. notifySdkInitialized calls each registered observer's onEvent with
 * this notifier as the source and an empty map, so observers tell this event apart by its source.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers that the SDK was initialized.
 */
public class SdkInitNotifier implements ClientEventSource {

    private static SdkInitNotifier instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private SdkInitNotifier() {
    }

    public static synchronized SdkInitNotifier getInstance() {
        if (instance == null) {
            instance = new SdkInitNotifier();
        }
        return instance;
    }

    public void addObserver(ClientEventObserver observer) {
        // An observer that equals one already registered is ignored.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // The copy lets an observer register others from inside onEvent without breaking the loop.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    public void notifySdkInitialized() {
        notifyObservers(new HashMap<String, Object>());
    }
}
