/*
 * Builds and sends the app-start tracking event. createEvent gathers fixed SDK version strings,
 * app and device details and the current network state into one AppStartedEvent. It adds the
 * optional cell fields and host application fields only when they are set. Each instance registers
 * itself with the SDK-init and general-settings notifiers when it is constructed. onEvent records
 * when SDK init has been reported, and if general settings report enabled before that, it sends an
 * APP_STARTED event through Tracker.send.
 */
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

public class AppStartedTracker implements ClientEventObserver {
    private HostApplicationType hostApplicationType;
    /**
     * Becomes true on the first SDK-init notification and is never reset here, so once it is set,
     * general-settings notifications no longer send an app-start event.
     */
    private boolean sdkInitialized = false;
    private String sdkPluginVersion;

    public AppStartedTracker(HostApplicationType hostApplicationType, String sdkPluginVersion) {
        this.hostApplicationType = hostApplicationType;
        this.sdkPluginVersion = sdkPluginVersion;
        // Registration happens in the constructor, so the instance receives notifications from the
        // moment it is built.
        registerListeners();
    }

    private void sendAppStartedEvent() {
        Tracker.send(createEvent("APP_STARTED"));
    }

    public AppStartedEvent createEvent(String origin) {
        // The resolution is written as width then height; for example, x=1080 and y=2400 give
        // "1080x2400".
        Point resolution = DeviceUtils.getScreenSize();
        // origin is sent under "origin". Values are read from static device and network state at the
        // moment of the call.
        AppStartedEvent appStartedEvent = new AppStartedEvent("AppStarted", new TrackerParams.Builder().add("currentSDKVersion", "5.17.0").add("lastSDKVersion", SdkVersionStore.Data.lastSdkVersion).add("sdkVersionCode", "250").add("applicationName", DeviceUtils.getAppName(Ixlera.getApplicationContext())).add("version", DeviceUtils.getAppVersionName()).add("appVersionCode", DeviceUtils.getAppVersionCode()).add("deviceId", DeviceUtils.getAndroidId()).add("deviceModel", DeviceUtils.DeviceConstants.MODEL).add("deviceManufacturer", DeviceUtils.DeviceConstants.MANUFACTURER).add("deviceResolution", resolution.x + "x" + resolution.y).add("deviceType", DeviceUtils.DeviceConstants.DEVICE_TYPE).add("os", DeviceUtils.DeviceConstants.MESSAGING_SERVICE).add("osVersion", DeviceUtils.DeviceConstants.OS_VERSION).add("osLanguage", DeviceUtils.DeviceConstants.LANGUAGE).add("systemPushConsent", DeviceUtils.DeviceConstants.NOTIFICATION_STATUS).add("backgroundRestricted", DeviceUtils.isBackgroundRestricted()).add("networkType", NetworkUtils.NetworkState.connectionType).add("deviceRooted", RootChecker.isDeviceRooted()).add("origin", origin).build());
        // Each network and cell field is added only when its value is non-null, so an unknown
        // value leaves the key absent rather than mapped to null.
        if (NetworkUtils.NetworkState.networkCountryIso != null) {
            appStartedEvent.getParams().put("networkCountry", NetworkUtils.NetworkState.networkCountryIso);
        }
        if (NetworkUtils.NetworkState.networkType != null) {
            appStartedEvent.getParams().put("cellType", NetworkUtils.NetworkState.networkType);
        }
        if (NetworkUtils.NetworkState.operatorName != null) {
            appStartedEvent.getParams().put("cellCarrier", NetworkUtils.NetworkState.operatorName);
        }
        if (NetworkUtils.NetworkState.simCountryIso != null) {
            appStartedEvent.getParams().put("cellCountry", NetworkUtils.NetworkState.simCountryIso);
        }
        if (NetworkUtils.NetworkState.roaming != null) {
            appStartedEvent.getParams().put("cellRoaming", NetworkUtils.NetworkState.roaming);
        }
        // UNKNOWN hosts get neither applicationType nor sdkPluginVersion. Any other type sends its
        // enum name, and the plugin version is added only for non-NATIVE hosts with a non-null
        // version, so NATIVE with version "1.2" sends applicationType NATIVE and no
        // sdkPluginVersion.
        if (!(this.hostApplicationType == HostApplicationType.UNKNOWN)) {
            appStartedEvent.getParams().put("applicationType", this.hostApplicationType.name());
            if (this.hostApplicationType != HostApplicationType.NATIVE && this.sdkPluginVersion != null) {
                appStartedEvent.getParams().put("sdkPluginVersion", this.sdkPluginVersion);
            }
        }
        return appStartedEvent;
    }

    private void handleGeneralSettings(Boolean enabled) {
        // Sends only while SDK init has not yet been reported and the flag is true; a false flag,
        // or an init notification that came first, sends nothing.
        if (!this.sdkInitialized && enabled.booleanValue()) {
            sendAppStartedEvent();
        }
    }

    private void registerListeners() {
        SdkInitNotifier.getInstance().addObserver(this);
        GeneralSettingsNotifier.getInstance().addObserver(this);
    }

    @Override
    public void onEvent(ClientEventSource eventSource, HashMap<String, Object> extras) {
        // Sources are matched by exact runtime class, so a subclass of either notifier is not
        // recognised.
        if (eventSource.getClass() == SdkInitNotifier.class) {
            this.sdkInitialized = true;
        }
        // The settings branch runs only when the extras carry the general_settings_enabled key,
        // and its value is read as a Boolean.
        if (eventSource.getClass() == GeneralSettingsNotifier.class && extras.containsKey("general_settings_enabled")) {
            handleGeneralSettings((Boolean) extras.get("general_settings_enabled"));
        }
    }
}
