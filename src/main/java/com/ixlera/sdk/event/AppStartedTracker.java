package com.ixlera.sdk.event;

import android.graphics.Point;

import com.ixlera.sdk.ClientEventObserver;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.ClientEventSource;
import com.ixlera.sdk.GeneralSettingsNotifier;
import com.ixlera.sdk.NetworkUtils;
import com.ixlera.sdk.RootChecker;
import com.ixlera.sdk.SdkInitNotifier;
import com.ixlera.sdk.SdkVersionStore;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;

import java.util.HashMap;

/**
 * Sends an app-started event with device, SDK and network details. Each instance registers itself
 * with both notifiers when it is built.
 */
public class AppStartedTracker implements ClientEventObserver {
    private HostApplicationType hostApplicationType;
    private boolean sdkInitialized = false;
    private String sdkPluginVersion;

    public AppStartedTracker(HostApplicationType hostApplicationType2, String str) {
        this.hostApplicationType = hostApplicationType2;
        this.sdkPluginVersion = str;
        registerListeners();
    }

    private void sendAppStartedEvent() {
        Tracker.send(createEvent("APP_STARTED"));
    }

    public AppStartedEvent createEvent(String str) {
        Point resolution = DeviceUtils.getScreenSize();
        // str is stored as "origin". Values are read from static device and network state at the
        // moment of the call.
        AppStartedEvent appStartedEvent = new AppStartedEvent("AppStarted", new TrackerParams.Builder().add("currentSDKVersion", "5.17.0").add("lastSDKVersion", SdkVersionStore.Data.lastSdkVersion).add("sdkVersionCode", "250").add("applicationName", DeviceUtils.getAppName(Ixlera.getApplicationContext())).add("version", DeviceUtils.getAppVersionName()).add("appVersionCode", DeviceUtils.getAppVersionCode()).add("deviceId", DeviceUtils.getAndroidId()).add("deviceModel", DeviceUtils.DeviceConstants.MODEL).add("deviceManufacturer", DeviceUtils.DeviceConstants.MANUFACTURER).add("deviceResolution", resolution.x + "x" + resolution.y).add("deviceType", DeviceUtils.DeviceConstants.DEVICE_TYPE).add("os", DeviceUtils.DeviceConstants.MESSAGING_SERVICE).add("osVersion", DeviceUtils.DeviceConstants.OS_VERSION).add("osLanguage", DeviceUtils.DeviceConstants.LANGUAGE).add("systemPushConsent", DeviceUtils.DeviceConstants.NOTIFICATION_STATUS).add("backgroundRestricted", DeviceUtils.isBackgroundRestricted()).add("networkType", NetworkUtils.NetworkState.connectionType).add("deviceRooted", RootChecker.isDeviceRooted()).add("origin", str).build());
        // Network and cell fields are added only when known, so an absent key means the value is
        // unknown; the key is never mapped to null.
        String str2 = NetworkUtils.NetworkState.networkCountryIso;
        if (str2 != null) {
            appStartedEvent.getParams().put("networkCountry", str2);
        }
        String str3 = NetworkUtils.NetworkState.networkType;
        if (str3 != null) {
            appStartedEvent.getParams().put("cellType", str3);
        }
        String str4 = NetworkUtils.NetworkState.operatorName;
        if (str4 != null) {
            appStartedEvent.getParams().put("cellCarrier", str4);
        }
        String str5 = NetworkUtils.NetworkState.simCountryIso;
        if (str5 != null) {
            appStartedEvent.getParams().put("cellCountry", str5);
        }
        String str6 = NetworkUtils.NetworkState.roaming;
        if (str6 != null) {
            appStartedEvent.getParams().put("cellRoaming", str6);
        }
        // The application type is omitted for UNKNOWN. The plugin version is added only for
        // non-native hosts that supplied one.
        if (!(this.hostApplicationType == HostApplicationType.UNKNOWN)) {
            appStartedEvent.getParams().put("applicationType", this.hostApplicationType.name());
            if (this.hostApplicationType != HostApplicationType.NATIVE && this.sdkPluginVersion != null) {
                appStartedEvent.getParams().put("sdkPluginVersion", this.sdkPluginVersion);
            }
        }
        return appStartedEvent;
    }

    private void handleGeneralSettings(Boolean bool) {
        // Sends only while no SDK-init notification has arrived. Once sdkInitialized is true,
        // later settings notifications send nothing.
        if (!this.sdkInitialized && bool.booleanValue()) {
            sendAppStartedEvent();
        }
    }

    private void registerListeners() {
        SdkInitNotifier.getInstance().addObserver(this);
        GeneralSettingsNotifier.getInstance().addObserver(this);
    }

    @Override
    public void onEvent(ClientEventSource eventSource, HashMap<String, Object> hashMap) {
        // Sources are matched by exact class, not by instanceof.
        if (eventSource.getClass() == SdkInitNotifier.class) {
            this.sdkInitialized = true;
        }
        // The value under this key must be a non-null Boolean, because it is cast and then
        // unboxed.
        if (eventSource.getClass() == GeneralSettingsNotifier.class && hashMap.containsKey("general_settings_enabled")) {
            handleGeneralSettings((Boolean) hashMap.get("general_settings_enabled"));
        }
    }
}
