/*
 * Static entry point that sets up tracking once and routes events to the dispatcher. init builds
 * the auto tracker and the dispatcher, then sends the app-start event unless the start check
 * returns false. Every other method uses the dispatcher, so each must be called after init. send
 * filters events on the SDK and tracking flags, while sendImmediately skips that filter.
 */
package com.ixlera.sdk.event;

import android.app.Application;
import android.content.Context;

import com.ixlera.sdk.AppStartCheckTask;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;

public abstract class Tracker {
    private static AutoTracker autoTracker;
    private static EventDispatcher dispatcher;

    private static void sendAppStarted(String appId, HostApplicationType hostApplicationType, String sdkPluginVersion) {
        try {
            // The call waits here for the start check's result; false skips the event, while an
            // exception is only printed and the event is still sent.
            if (!((Boolean) new AppStartCheckTask().execute(new Context[]{Ixlera.getApplicationContext()}).get()).booleanValue()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new AppStartedTracker is built on each call, and building it also registers it with
        // the init and settings notifiers.
        send(new AppStartedTracker(hostApplicationType, sdkPluginVersion).createEvent("APP_STARTED"));
    }

    public static void flush() {
        dispatcher.cancelAndFlush();
    }

    public static void init(String appId, HostApplicationType hostApplicationType, String sdkPluginVersion, Application application) {
        // A second call throws ExceptionInInitializerError because the static fields are already
        // set.
        if (dispatcher != null || autoTracker != null) {
            throw new ExceptionInInitializerError("Init method can be called only once");
        }
        autoTracker = new AutoTracker(application);
        dispatcher = new EventDispatcher();
        sendAppStarted(appId, hostApplicationType, sdkPluginVersion);
    }

    public static void send(Event event) {
        if (isTrackingEnabled(event)) {
            dispatcher.dispatch(event);
        }
    }

    public static IApiCall sendImmediately(Event event) {
        return dispatcher.prepareApiCall(event);
    }

    public static void setCustomEmail(String customEmail) {
        dispatcher.setCustomEmail(customEmail);
    }

    public static void setCustomIdentifier(String customIdentifier) {
        dispatcher.setCustomIdentifier(customIdentifier);
    }

    private static boolean isTrackingEnabled(Event event) {
        if (!Ixlera.settings.sdk.isSDKEnabled()) {
            return false;
        }
        if (event == null) {
            return false;
        }
        // Only the exact AutoTrackingEvent class, matched by name, is governed by the
        // auto-tracking flag; every other event, subclasses included, uses the general tracking
        // flag.
        if (event.getClass().getName().equals("com.ixlera.sdk.event.model.interaction.AutoTrackingEvent")) {
            if (Ixlera.settings.tracker.autoTracking.enabled) {
                return true;
            }
        } else if (Ixlera.settings.tracker.tracking.enabled) {
            return true;
        }
        return false;
    }
}
