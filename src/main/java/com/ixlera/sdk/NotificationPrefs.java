package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;

/**
 * Remembers whether push payloads are encrypted and whether the push registration must be sent
 * again because that changed.
 */
public class NotificationPrefs extends PreferencesStore {

    private static NotificationPrefs instance;

    private NotificationPrefs() {
        super();
    }

    public static synchronized NotificationPrefs getInstance() {
        if (instance == null) {
            instance = new NotificationPrefs();
        }
        return instance;
    }

    public boolean isEncryptionEnabled() {
        return sharedPreferences.getBoolean("push_encryption_enabled", false);
    }

    public void setEncryptionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("push_encryption_enabled", enabled).apply();
    }

    /**
     * A change of the encryption setting leaves the push registration to be sent again.
     */
    public void setEncryptionChanged(boolean changed) {
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("push_encryption_changed", changed);
        if (changed) {
            editor.putBoolean("push_update_pending", true);
        }
        editor.apply();
    }

    public boolean isUpdatePending() {
        return sharedPreferences.getBoolean("push_update_pending", false);
    }

    public void setUpdatePending(boolean pending) {
        sharedPreferences.edit().putBoolean("push_update_pending", pending).apply();
    }
}
