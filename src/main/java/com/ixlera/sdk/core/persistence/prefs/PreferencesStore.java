package com.ixlera.sdk.core.persistence.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlera.sdk.core.Ixlera;

/**
 * Base of the SDK's small preference stores; all of them share one preferences file.
 */
public abstract class PreferencesStore {

    protected final SharedPreferences sharedPreferences;

    protected PreferencesStore() {
        sharedPreferences = Ixlera.getApplicationContext().getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE);
    }
}
