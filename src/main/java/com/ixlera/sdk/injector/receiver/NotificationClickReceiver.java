/*
 * Turns a notification click broadcast into an activity launch. The clicked action (a deep link,
 * URL or in-app open), its campaign and extra data are read from the intent extras. When injector
 * callbacks are registered, the app's launch intent is started and the registered listener gets
 * the deep link or URL. Otherwise the intent is built from the action itself. String extras that
 * are not SDK keys are copied onto the started intent, a "push.click" event is tracked for the
 * campaign, and then the activity is started.
 */
package com.ixlera.sdk.injector.receiver;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.ixlera.sdk.EventDispatcher;
import com.ixlera.sdk.PushActionHandler;
import com.ixlera.sdk.PushClickHandler;
import com.ixlera.sdk.core.utils.SystemUtils;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.IxleraPushKeys;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Receives notification clicks.
 * <p>
 * If injector callbacks are registered but {@link PushClickHandler} has no application context yet,
 * the action is stored in {@link PushActionHandler} and the application is launched.
 * Otherwise the action is performed right away.
 *
 * @see PushClickHandler
 * @see PushActionHandler
 */
public class NotificationClickReceiver extends BroadcastReceiver {


    /**
     * Shared singleton that keeps a pending action while the app is still starting, for the case
     * where no application context is set yet.
     */
    private static final PushActionHandler sdkPreferences = PushActionHandler.getInstance();

    /**
     * Catches notification click from {@link Intent}.
     *
     * @param context context is an entry to global information about application environment
     * @param intent  sent from notification with information about user interaction
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        handleClick(context, intent);
    }

    /**
     * Performs the action carried by the clicked notification, copies non-SDK data into the
     * started intent and sends a "push.click" {@link CustomEvent}.
     *
     * @param context context is an entry to global information about application environment
     * @param intent  sent from notification with information about user interaction
     */
    private void handleClick(final Context context, Intent intent) {
        Serializable rawAction = null;
        Serializable rawCampaign = null;
        Bundle extras = intent.getExtras();

        String action = intent.getStringExtra("actionItem");
        boolean injectorCallbacksRegistered = intent.getBooleanExtra("injectorCallbacksRegistered", false);

        if (extras != null) {
            rawAction = extras.getSerializable("actionType");
            rawCampaign = extras.getSerializable("campaign");
        }
        final ActionType actionType = (ActionType) rawAction;
        final Campaign campaign = (Campaign) rawCampaign;
        // The data map is read straight from the intent rather than from the extras bundle, so it
        // may be null even when extras exist.
        HashMap<String, String> additionalData = (HashMap<String, String>) intent.getSerializableExtra("data");

        // Default target: the deep link, URL and in-app branches replace it, and with any other
        // action type it is started as is.
        Intent linkIntent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (injectorCallbacksRegistered) {
            // Cold start: there is no application context yet, so the action cannot be handed to
            // the listener now.
            if (!PushClickHandler.isApplicationContextSet()) {
                final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launchIntent.setPackage(null);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Handler handler = new Handler();
                // The action is stored before the app is launched, so it can be handled once the
                // SDK has initialized.
                sdkPreferences.start(context, actionType, action);
                // The launch is posted 100 ms later. This path returns early, so it skips the data
                // copy, the tracking and the launch below.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        context.startActivity(launchIntent);
                    }
                }, 100);
                return;
            } else {
                PackageManager manager = context.getPackageManager();
                linkIntent =  manager.getLaunchIntentForPackage(context.getPackageName());
                linkIntent.setPackage(null);
                linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // The app is opened through its launch intent, and the listener only receives the
                // deep link or URL to handle. A null action makes both checks fail, and the app
                // just opens.
                if (ActionType.DEEP_LINK == actionType && action != null) {
                    InjectorActionHandler.getOnInjectorListener().onDeepLink(InjectorSource.SIMPLE_PUSH, action);
                } else if (ActionType.OPEN_URL == actionType && action != null) {
                    InjectorActionHandler.getOnInjectorListener().onOpenUrl(InjectorSource.SIMPLE_PUSH, action);
                } else if (ActionType.OPEN_IN_APP == actionType) {
                    linkIntent = manager.getLaunchIntentForPackage(context.getPackageName());
                    linkIntent.setPackage(null);
                    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }
        } else {
            // Without callbacks, the SDK resolves the action itself. A null action leaves the
            // default intent unless the type is OPEN_IN_APP.
            if (ActionType.DEEP_LINK == actionType && action != null) {
                linkIntent = SystemUtils.createDeepLinkIntent(action, context.getPackageName());
            } else if (ActionType.OPEN_URL == actionType && action != null) {
                linkIntent = SystemUtils.createOpenUrlIntent(action);
            } else if (ActionType.OPEN_IN_APP == actionType) {
                linkIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                linkIntent.setPackage(null);
                linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        }

        if(additionalData != null){
            for(String key : additionalData.keySet()) {
                // SDK-internal keys are dropped, except ISSUER. For example, ISSUER is copied,
                // another SDK key is skipped, and an app key such as "promo" is passed on.
                if(!IxleraPushKeys.ISSUER.getKey().equals(key) && IxleraPushKeys.isIxleraKey(key)){
                    continue;
                }
                linkIntent.putExtra(key, additionalData.get(key));
            }
        }

        if (campaign != null) {
            // Tracking failures are caught here, so they cannot stop the activity from starting
            // below.
            try {
                Tracker.send(new CustomEvent("push.click", campaign.getTitle(), campaign.buildParams()));
                if (additionalData != null) {
                    EventDispatcher.getInstance().notifyListeners("push.click", campaign, additionalData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only ActivityNotFoundException is handled. Nothing else is done when no activity
        // matches.
        try {
            context.startActivity(linkIntent);
        } catch (ActivityNotFoundException ex) {
            // The failure is reported only for intents that carry an action, such as those built
            // from a deep link or URL.
            if(linkIntent.getAction() != null) {
                Tracker.send(new CustomEvent("click.errorReceiver", "click.errorReceiver", new TrackerParams.Builder()
                        .add("intentAction", linkIntent.getAction())
                        .build()));
            }

        }

    }
}
