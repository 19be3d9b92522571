/*
 * Forwards get and set of the walkthrough id to the WalkthroughPrefs singleton, held as a lazily
 * created single instance.
 */
package com.ixlera.sdk;

/**
 * Wraps walkthrough id store into reading/writing interface
 */
public class WalkthroughIdProvider implements WalkthroughIdHolder {

	private static WalkthroughIdHolder instance;
	private final WalkthroughIdStore store;

	private WalkthroughIdProvider() {
		// The store is fixed at construction, so every call goes to the same preferences instance.
		this.store = WalkthroughPrefs.getInstance();
	}

	public static WalkthroughIdHolder getInstance() {
		if (instance == null) {
			instance = new WalkthroughIdProvider();
		}
		return instance;
	}

	@Override
	public String getWalkthroughId() {
		return this.store.getWalkthroughId();
	}

	@Override
	public void setWalkthroughId(String walkthroughId) {
		this.store.setWalkthroughId(walkthroughId);
	}
}
