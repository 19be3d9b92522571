package com.ixlera.sdk.injector.receiver;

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
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Receives notification action button clicks.
 * <p>
 * If injector callbacks are registered but {@link PushClickHandler} has no application context yet,
 * the action is stored in {@link PushActionHandler} and the application is launched.
 * Otherwise the action is performed right away.
 *
 * @see PushClickHandler
 */
public class ActionButtonClickReceiver extends BroadcastReceiver {


    /**
     * The same PushActionHandler instance is also taken by getInstance() in the other receivers.
     * It holds the pending action until the application is initialized.
     */
    private static final PushActionHandler sdkPreferences = PushActionHandler.getInstance();

    /**
     * Catches notification action button click from {@link Intent}.
     *
     * @param context context is an entry to global information about application environment
     * @param intent  sent from notification action button with information about user interaction
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        handleClick(context, intent);
    }

    /**
     * Performs the action carried by the clicked button and sends a {@link CustomEvent}
     * with campaign id, variant id, type, title and button title.
     *
     * @param context context is an entry to global information about application environment
     * @param intent  sent from notification action button with information about user interaction
     */
    private void handleClick(final Context context, Intent intent) {
        // Every failure in this method is printed and the click is dropped. Examples are a wrong
        // extra type, a null launch intent, or an activity that cannot be found.
        try {
            Serializable rawAction = null;
            Serializable rawCampaign = null;
            Bundle extras = intent.getExtras();

            String action = intent.getStringExtra("actionButtonItem");
            String label = intent.getStringExtra("actionButtonTitle");
            boolean injectorCallbacksRegistered = intent.getBooleanExtra("injectorCallbacksRegistered", false);

            HashMap<String, String> additionalData = null;
            if (extras != null) {
                rawAction = extras.getSerializable("actionType");
                rawCampaign = extras.getSerializable("campaign");
                // This cast is unchecked. A "data" extra of another type throws
                // ClassCastException, which the catch below absorbs.
                additionalData = (HashMap<String, String>) extras.getSerializable("data");
            }
            final ActionType actionType = (ActionType) rawAction;
            final Campaign campaign = (Campaign) rawCampaign;
            // Every branch below either returns or replaces this empty intent before the final
            // startActivity.
            Intent linkIntent = new Intent();
            if (injectorCallbacksRegistered) {
                if (!PushClickHandler.isApplicationContextSet()) {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity. The next line would then throw into the catch.
                    final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent.setPackage(null);
                    // NEW_TASK is required because the activity is started from a receiver
                    // context, not from an activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // This closes the notification shade before the application comes to the
                    // front.
                    Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    context.sendBroadcast(it);
                    // The action is stored before launch so it can be performed once the SDK has
                    // an application context.
                    sdkPreferences.start(context, actionType, action);
                    // The Handler binds to the looper of onReceive's thread. The launch runs 100
                    // ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            context.startActivity(launchIntent);
                        }
                    }, 100);
                    // This return skips the push.button.click event and the final startActivity on
                    // this path.
                    return;

                } else {
                    PackageManager manager = context.getPackageManager();
                    linkIntent =  manager.getLaunchIntentForPackage(context.getPackageName());
                    linkIntent.setPackage(null);
                    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // The registered listener gets the link. The activity started below is the
                    // app's launch activity, not the link target.
                    if (ActionType.DEEP_LINK == actionType && action != null) {
                        InjectorActionHandler.getOnInjectorListener().onDeepLink(InjectorSource.SIMPLE_PUSH, action);
                    } else if (ActionType.OPEN_URL == actionType && action != null) {
                        InjectorActionHandler.getOnInjectorListener().onOpenUrl(InjectorSource.SIMPLE_PUSH, action);
                    }
                }
            } else {
                if (ActionType.DEEP_LINK == actionType && action != null) {
                    linkIntent = SystemUtils.createDeepLinkIntent(action, context.getPackageName());
                } else if (ActionType.OPEN_URL == actionType && action != null) {
                    linkIntent = SystemUtils.createOpenUrlIntent(action);
                } else {
                    linkIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    linkIntent.setPackage(null);
                    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }
            // No event is sent without a campaign. Button listeners are notified only when "data"
            // was present.
            if (campaign != null) {
                final TrackerParams.Builder eventParams = new TrackerParams.Builder()
                        .add("id", campaign.getHashId())
                        .add("variantId", campaign.getVariantId())
                        .add("campaignType", campaign.getType())
                        .add("campaignTitle", campaign.getTitle())
                        .add("actionButtonTitle", label);

                Tracker.send(new CustomEvent("push.button.click", campaign.getTitle(), eventParams.build()));
                if (additionalData != null) {
                    EventDispatcher.getInstance().notifyButtonClick(label, campaign, additionalData);
                }

            }

            Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.sendBroadcast(it);
            context.startActivity(linkIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
