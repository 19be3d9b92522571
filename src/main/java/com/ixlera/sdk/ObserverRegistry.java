/*
 * Process-wide registry of ClientEventObserver instances. getInstance3 creates the single instance
 * and its copy-on-write observer list under double-checked locking. addObserver adds each observer
 * at most once, and notifyObservers calls every observer with the registry and a new empty map.
 */
package com.ixlera.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry implements ClientEventSource {

	private static volatile ObserverRegistry instance;
	private static List<ClientEventObserver> observers;

	/**
	 * Throws if an instance already exists, so only the construction inside getInstance3 succeeds.
	 */
	private ObserverRegistry() {
		if (instance != null) {
			throw new RuntimeException("Use getInstance() method to get the single instance of "
				+ "this class.");
		}
	}

	public static ObserverRegistry getInstance3() {
		if (instance == null) {
			synchronized (ObserverRegistry.class) {
				if (instance == null) {
					// Creates the observers list once, before the instance is published.
					observers = new CopyOnWriteArrayList<>();
					instance = new ObserverRegistry();
				}
			}
		}
		return instance;
	}

	public void notifyObservers() {
		// Iterates a snapshot of the copy-on-write list, so observers added during the loop are
		// not called in this round.
		for (ClientEventObserver observer : observers) {
			observer.onEvent(this, new HashMap<String, Object>());
		}
	}

	public void addObserver(ClientEventObserver observer) {
		// The lock makes the contains check and the add one step, so two threads cannot both add
		// the same observer.
		synchronized (observers) {
			if (!observers.contains(observer)) {
				observers.add(observer);
			}
		}
	}
}
