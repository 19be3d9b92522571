package com.ixlera.sdk.injector.inapp.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.ixlera.sdk.ActivityLifecycleTracker;
import com.ixlera.sdk.UiStateListener;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.inapp.OnInAppListener;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.options.Options;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;
import com.ixlera.sdk.injector.inapp.persistence.InAppStorageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows an in-app message's HTML over the host's current activity, and tells its listeners when
 * the host's UI becomes visible or hidden.
 */
public class InAppRenderingManager implements IInAppRenderingManager, Application.ActivityLifecycleCallbacks {

    private static InAppRenderingManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UiStateListener> uiStateListeners = new ArrayList<>();
    private OnInAppListener inAppListener = OnInAppListener.NULL;
    private Activity currentActivity;
    private int startedActivities;
    private volatile boolean campaignShown;
    private Dialog inAppDialog;

    private InAppRenderingManager() {
        // The host may build the SDK with an activity already started (after its first choices): begin from what
        // the tracker, watching since the application's start, has seen.
        startedActivities = ActivityLifecycleTracker.getInstance().getStartedActivities();
        currentActivity = ActivityLifecycleTracker.getInstance().getResumedActivity();
        ((Application) Ixlera.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public static synchronized IInAppRenderingManager getInstance() {
        if (instance == null) {
            instance = new InAppRenderingManager();
        }
        return instance;
    }

    @Override
    public void registerUiStateListener(final UiStateListener listener) {
        uiStateListeners.add(listener);
        // A listener registered while the UI is shown hears of it once its owner is built.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (startedActivities > 0) listener.onUiShown();
            }
        });
    }

    @Override
    public void setInAppListener(OnInAppListener listener) {
        this.inAppListener = listener != null ? listener : OnInAppListener.NULL;
    }

    @Override
    public boolean isCampaignCurrentlyShown() {
        return campaignShown;
    }

    @Override
    public void setIsCampaignCurrentlyShown(Boolean shown) {
        campaignShown = shown != null && shown;
    }

    /**
     * Waits the message's delay, then shows it on the current activity; with no activity in the
     * foreground nothing is shown. Several searches may pass the capping check before any display
     * is recorded (buffered events replayed at once): one message shows at a time, and a campaign
     * whose capping was used up meanwhile shows no more.
     */
    @Override
    public void show(final Variant variant, final String campaignHash, Options options, final boolean isTest) {
        synchronized (this) {
            if (campaignShown || (!isTest && !isCappingPassed(campaignHash))) return;
            campaignShown = true;
        }
        long delayMs = options != null && options.getDelay() != null ? options.getDelay() * 1000L : 0L;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                display(variant, campaignHash, isTest);
            }
        }, delayMs);
    }

    private boolean isCappingPassed(String campaignHash) {
        for (InAppDefinition definition : InAppStorageManager.getInstance().getDefinitionsByCampaignHash(Collections.singletonList(campaignHash))) {
            if (!InAppStorageManager.getInstance().isCappingPassed(definition)) return false;
        }
        return true;
    }

    @Override
    public void showTestingInApp(Variant variant, String campaignHash) {
        show(variant, campaignHash, null, true);
    }

    /**
     * Shows a walkthrough's content on the current activity, as an in-app message is shown; with no
     * activity in the foreground nothing is shown.
     */
    @Override
    public void showWalkthrough(final String content) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = currentActivity;
                if (activity == null || activity.isFinishing() || content == null) return;
                WebView webView = new WebView(activity);
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(webView);
                dialog.show();
            }
        });
    }

    private void display(Variant variant, final String campaignHash, boolean isTest) {
        final Activity activity = currentActivity;
        if (activity == null || activity.isFinishing() || variant == null || variant.getContent() == null) {
            campaignShown = false;
            return;
        }
        WebView webView = new WebView(activity);
        webView.loadDataWithBaseURL(null, variant.getContent(), "text/html", "UTF-8", null);
        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(webView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                inAppDialog = null;
                campaignShown = false;
            }
        });
        inAppDialog = dialog;
        dialog.show();
        if (!isTest) InAppStorageManager.getInstance().saveInAppDisplayed(campaignHash);
        Tracker.send(new CustomEvent("inApp.shown", "In-app message shown", new TrackerParams.Builder()
                .add("campaignHash", campaignHash)
                .add("variantId", variant.getId())
                .add("isTest", isTest)
                .build()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            for (UiStateListener listener : new ArrayList<>(uiStateListeners)) {
                listener.onUiShown();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) startedActivities--;
        if (startedActivities == 0) {
            for (UiStateListener listener : new ArrayList<>(uiStateListeners)) {
                listener.onUiHidden();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (inAppDialog != null && inAppDialog.getOwnerActivity() == activity) {
            inAppDialog.dismiss();
        }
    }
}
