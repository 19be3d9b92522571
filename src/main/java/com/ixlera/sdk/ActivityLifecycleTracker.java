/*
 * Singleton lifecycle callback that keeps two pieces of state from the activity callbacks: a count
 * of started activities, read as foreground when above zero, and the activity resumed last. It
 * also passes host setup on to AppVersionPrefs and InjectorManager, and forwards completion to
 * SdkInitNotifier. Only start, resume, pause and stop change state; the other callbacks do
 * nothing.
 */
package com.ixlera.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixlera.sdk.core.types.enums.HostApplicationType;

/**
 * Counts the host's started activities, so the SDK knows whether the app is in the foreground.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycleTracker instance;
    private int startedActivities;
    private Activity resumedActivity;

    private ActivityLifecycleTracker() {
    }

    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    /**
     * Remembers the host type and sets up the key the SDK stores its data with; a failure of either
     * is reported through the callback.
     */
    public void initialize(HostApplicationType hostApplicationType, ActionCallback callback) {
        // A null hostApplicationType throws NullPointerException here, which is a
        // RuntimeException, so that case also ends in callback.onAction(). The method then goes on
        // and still hands the callback to InjectorManager.
        try {
            AppVersionPrefs.getInstance().saveHostApplicationType(hostApplicationType.getHostType());
        } catch (RuntimeException e) {
            callback.onAction();
        }
        InjectorManager.getInstance().setCallback(callback);
    }

    public void onInitializationCompleted() {
        SdkInitNotifier.getInstance().notifySdkInitialized();
    }

    public boolean isAppInForeground() {
        return startedActivities > 0;
    }

    public int getStartedActivities() {
        return startedActivities;
    }

    public Activity getResumedActivity() {
        return resumedActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the stored one; pausing any other activity
        // leaves the stored one in place.
        if (resumedActivity == activity) resumedActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Guarded at zero, so a stop without a matching start cannot push the count negative and
        // make isAppInForeground wrong.
        if (startedActivities > 0) startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
