/*
 * Keeps the walkthrough id in shared preferences under walkthrough_id, through a lazily created
 * single instance.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;

public class WalkthroughPrefs extends PreferencesStore implements WalkthroughIdStore {

	private static WalkthroughIdStore instance;

	private WalkthroughPrefs() {
	}

	public static WalkthroughIdStore getInstance() {
		if (instance == null) {
			instance = new WalkthroughPrefs();
		}
		return instance;
	}

	@Override
	public String getWalkthroughId() {
		// Returns null, not an empty string, when no id was stored or after clearWalkthroughId.
		return sharedPreferences.getString("walkthrough_id", null);
	}

	@Override
	public void setWalkthroughId(String walkthroughId) {
		// apply() updates the in-memory value at once and writes to disk later, so a following get
		// sees the new id.
		sharedPreferences.edit().putString("walkthrough_id", walkthroughId).apply();
	}

	@Override
	public void clearWalkthroughId() {
		sharedPreferences.edit().remove("walkthrough_id").apply();
	}
}
