package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;

/**
 * The fingerprint of the last push registration the backend accepted, and until when it counts.
 */
public class PushTokenStore extends PreferencesStore {

    /**
     * A registration is sent again at the latest a day after the last one.
     */
    private static final long REGISTRATION_VALIDITY_MS = 24L * 60 * 60 * 1000;

    private static PushTokenStore instance;

    private PushTokenStore() {
        super();
    }

    public static synchronized PushTokenStore getInstance() {
        if (instance == null) {
            instance = new PushTokenStore();
        }
        return instance;
    }

    /**
     * The time up to which the last registration counts; 0 when there was none.
     */
    public long getLastRegistrationTime() {
        return sharedPreferences.getLong("push_registration_valid_until", 0L);
    }

    public String getLastRequestHash() {
        return sharedPreferences.getString("push_request_hash", null);
    }

    public void saveRequestHash(String hash) {
        sharedPreferences.edit()
                .putString("push_request_hash", hash)
                .putLong("push_registration_valid_until", System.currentTimeMillis() + REGISTRATION_VALIDITY_MS)
                .apply();
    }
}
