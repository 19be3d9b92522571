/*
 * Singleton that keeps an ordered list of observers and sends each one an extras map holding the
 * new key under API_KEY_KEY.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers that the host set another client API key.
 */
public class ApiKeyChangeNotifier implements ClientEventSource {
    public static final String API_KEY_KEY = "API_KEY_KEY";

    private static ApiKeyChangeNotifier instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private ApiKeyChangeNotifier() {
    }

    public static synchronized ApiKeyChangeNotifier getInstance() {
        if (instance == null) {
            instance = new ApiKeyChangeNotifier();
        }
        return instance;
    }

    public void addListener(ClientEventObserver observer) {
        // Duplicates by equals are ignored, so an observer registered twice is still called once
        // per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // Iterates over a copy, so an observer that adds another during onEvent causes no
        // ConcurrentModificationException; the new observer is called from the next change.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    public void notifyApiKeyChanged(String apiKey) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(API_KEY_KEY, apiKey);
        notifyObservers(extras);
    }
}
