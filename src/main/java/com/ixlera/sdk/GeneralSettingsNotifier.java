/*
 * A lazily created singleton that passes a settings flag on to its registered observers.
 * notifyGeneralSettings puts the boolean under "general_settings_enabled" in a fresh map and calls
 * each observer's onEvent, with this notifier as the source.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells its observers whether the backend's general settings enable the SDK.
 */
public class GeneralSettingsNotifier implements ClientEventSource {

    private static GeneralSettingsNotifier instance;
    private final List<ClientEventObserver> observers = new ArrayList<>();

    private GeneralSettingsNotifier() {
    }

    public static synchronized GeneralSettingsNotifier getInstance() {
        if (instance == null) {
            instance = new GeneralSettingsNotifier();
        }
        return instance;
    }

    public void addObserver(ClientEventObserver observer) {
        // contains compares with equals, so registering the same observer twice keeps only one
        // entry.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void notifyObservers(HashMap<String, Object> extras) {
        // Iterates over a copy, so an observer that adds another during onEvent causes no
        // ConcurrentModificationException.
        for (ClientEventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(this, extras);
        }
    }

    public void notifyGeneralSettings(boolean enabled) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("general_settings_enabled", enabled);
        notifyObservers(extras);
    }
}
