/*
 * getInstance lazily creates one KeyStoreSetup as the shared instance; subclasses report whether
 * they are active, accept an ActionCallback and return a CipherBase.
 */
package com.ixlera.sdk;

public abstract class InjectorManager {

	private static InjectorManager instance;

	public static InjectorManager getInstance() {
		if (instance == null) {
			instance = new KeyStoreSetup();
		}
		return instance;
	}

	public abstract boolean isActive();

	public abstract void setCallback(ActionCallback actionCallback);

	public abstract CipherBase getProvider();
}
