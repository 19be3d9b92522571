/*
 * Keeps an initialization state string under the ixlera_initialized key. markStarted and
 * markFinished overwrite the same key, so only the latest mark survives, and getInitState returns
 * it or an empty string.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;

public class InitPrefs extends PreferencesStore {
	private static InitPrefs instance;

	public InitPrefs() {
		super();
	}

	public static InitPrefs getInstance() {
		if (instance == null) {
			instance = new InitPrefs();
		}
		return instance;
	}

	public void markFinished(String packageName, String activityName) {
		// There is no separator between packageName and "finished": "com.app" and "Main" give
		// "com.appfinished;Main".
		String slot = (packageName + "finished;" + activityName);
		sharedPreferences.edit().putString("ixlera_initialized", slot).apply();
	}

	public void markStarted(String appName, String activityName) {
		// For example, "App" and "Main" give "App;Main;"; splitting that on ';' yields no empty
		// trailing token.
		String previous = (appName + ";" + activityName + ";");
		sharedPreferences.edit().putString("ixlera_initialized", previous).apply();
	}

	public String getInitState() {
		return sharedPreferences.getString("ixlera_initialized", "");
	}
}
