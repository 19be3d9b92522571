package com.ixlera.sdk.core.settings;

import com.ixlera.sdk.core.types.enums.TrackMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SDK's runtime settings. The host may change them before building the SDK; defaults are set
 * here.
 */
public class Settings {

    private static Settings instance;

    public final Sdk sdk = new Sdk();
    public final Tracker tracker = new Tracker();
    public final Injector injector = new Injector();
    public final InAppMessaging inAppMessaging = new InAppMessaging();
    public final Notifications notifications = new Notifications();

    private Settings() {
    }

    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public static class Sdk {
        public boolean enabled = true;
        public boolean shouldDestroySessionOnApiKeyChange = false;
        public List<String> sslPinningPins = new ArrayList<>();

        public boolean isSDKEnabled() {
            return enabled;
        }

        public List<String> getSSLPinningPin() {
            return sslPinningPins;
        }
    }

    public static class Tracker {
        /**
         * Stored events are sent once at least this many are waiting.
         */
        public int minBatchSize = 10;
        /**
         * At most this many events go in one request.
         */
        public int maxBatchSize = 100;
        /**
         * Milliseconds after the last tracked event before the queue is flushed anyway.
         */
        public int autoFlushTimeout = 10000;
        /**
         * Actions whose events flush the queue at once.
         */
        public List<String> eventsTriggeringFlush = new ArrayList<>(Arrays.asList("client.logged.in", "client.logged.out", "push.click"));
        public boolean isBackendTimeSyncRequired = false;
        public final Tracking tracking = new Tracking();
        public final AutoTracking autoTracking = new AutoTracking();
    }

    public static class Tracking {
        public boolean enabled = true;
    }

    public static class AutoTracking {
        public boolean enabled = true;
        public TrackMode trackMode = TrackMode.PLAIN;
        public List<Class<?>> excludedClasses = new ArrayList<>();

        public TrackMode getTrackMode() {
            return trackMode;
        }
    }

    public static class Injector {
        public boolean automatic = false;
    }

    public static class InAppMessaging {
        /**
         * Minutes an in-app definition list stays current before it is fetched again.
         */
        public int maxDefinitionUpdateIntervalLimit = 30;
        public int renderingTimeout = 15000;
        public boolean checkGlobalControlGroupsOnDefinitionsFetch = true;
        public boolean shouldSendInAppCappingEvent = false;

        public int getMaxDefinitionUpdateIntervalLimit() {
            return maxDefinitionUpdateIntervalLimit;
        }
    }

    public static class Notifications {
        public boolean encryption = false;

        public boolean getEncryption() {
            return encryption;
        }
    }
}
