/*
 * Stores version and host-application details in the shared preferences inherited from
 * PreferencesStore, reached through one lazily created instance. Each save uses apply, so the
 * getters see the new value at once while the disk write happens in the background. Each getter
 * falls back to a default when its key was never saved.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.PreferencesStore;
import com.ixlera.sdk.core.types.enums.HostApplicationType;

public class AppVersionPrefs extends PreferencesStore {

    private static AppVersionPrefs instance;

    /**
     * Returned by getLastSdkVersion and getCurrentSdkVersion while their keys are absent.
     */
    final String defaultValue = "unknown";

    private AppVersionPrefs() {
    }

    public static AppVersionPrefs getInstance(){
        if(instance == null){
            instance = new AppVersionPrefs();
        }

        return instance;
    }

    public void saveAppCode(int appCode) {
        sharedPreferences.edit()
                .putInt("version_app_code", appCode)
                .apply();
    }

    public void saveHostApplicationType(String hostApplicationType) {
        sharedPreferences.edit()
        .putString("host_application_type", hostApplicationType)
                .apply();
    }

    public void saveLastSdkVersion(String lastSdkVersion){
        sharedPreferences.edit()
                .putString("version_last_sdk", lastSdkVersion)
                .apply();
    }

    public String getHostApplicationType() {
        return sharedPreferences.getString("host_application_type", HostApplicationType.UNKNOWN.getHostType());
    }
    public String getLastSdkVersion(){
        return sharedPreferences.getString("version_last_sdk", defaultValue);
    }

    public String getCurrentSdkVersion(){
        return sharedPreferences.getString("version_current_sdk", defaultValue);
    }

    public int getAppCode() {
        // -1 means no app code has been saved yet.
        return sharedPreferences.getInt("version_app_code", -1);
    }

    public void saveCurrentSdkVersion(String version) {
        sharedPreferences.edit()
                .putString("version_current_sdk", version)
                .apply();
    }
}
