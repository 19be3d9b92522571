package com.ixlera.sdk.core.persistence.prefs;

import com.google.gson.Gson;
import com.ixlera.sdk.ApiConfig;

/**
 * A preference store that keeps objects as JSON.
 */
public abstract class BasePrefsStorage extends PreferencesStore {

    protected final Gson gson = ApiConfig.getInstance().getGson();
}
