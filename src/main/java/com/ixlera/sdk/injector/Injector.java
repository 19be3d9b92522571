/*
 * Turns SDK push payloads into system notifications, and loads, checks and shows walkthroughs, all
 * through static methods over shared static state. init must run first, because it stores the two
 * channel ids that showNotification picks from. handlePushPayload filters, decrypts and parses a
 * payload, shows it, and then reports delivery through Tracker. The walkthrough calls run in the
 * order getWalkthrough, isLoadedWalkthroughUnique, showWalkthrough, and all three share
 * loadedWalkthrough.
 */
package com.ixlera.sdk.injector;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixlera.sdk.ApiConfig;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.PushEncryption;
import com.ixlera.sdk.WalkthroughIdProvider;
import com.ixlera.sdk.WalkthroughService;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.OnLocationUpdateListener;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.inapp.ui.InAppRenderingManager;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;
import com.ixlera.sdk.injector.receiver.NotificationClickReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry point of the SDK's pushes and walkthroughs: turns an SDK push into a notification.
 */
public abstract class Injector {

    /**
     * The value of "content-type" for content encrypted to the device's push key.
     */
    static final String ENCRYPTED_CONTENT = "encrypted";

    private static boolean automatic;
    private static OnLocationUpdateListener locationUpdateListener = OnLocationUpdateListener.NULL;
    /**
     * Stays null until init sets it; showNotification picks this id or highPriorityChannelId for
     * each push.
     */
    private static String defaultChannelId;
    private static String highPriorityChannelId;
    /**
     * Set by getWalkthrough, and null when nothing has been loaded yet or the last load failed.
     */
    private static WalkthroughResponse loadedWalkthrough;

    public static void init(boolean automatic, OnLocationUpdateListener locationUpdateListener,
                            String defaultChannelId, String defaultChannelName,
                            String highPriorityChannelId, String highPriorityChannelName) {
        Injector.automatic = automatic;
        Injector.locationUpdateListener = locationUpdateListener;
        Injector.defaultChannelId = defaultChannelId;
        Injector.highPriorityChannelId = highPriorityChannelId;
        // Channels exist only from Android 8 (API 26). On older versions, priority comes only from
        // the builder's setPriority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) Ixlera.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(defaultChannelId, defaultChannelName, NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel(highPriorityChannelId, highPriorityChannelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Shows the notification of an SDK push. Returns false for a message the SDK did not send, and
     * for content it cannot read (for example encrypted to another key).
     */
    public static boolean handlePushPayload(Map<String, String> payload) {
        // A missing issuer key gives null, and equals on the constant then returns false, so such
        // a payload is rejected like a foreign one.
        if (payload == null || !IxleraPushKeys.ISSUER_VALUE.equals(payload.get(IxleraPushKeys.ISSUER.getKey()))) {
            return false;
        }
        String content = payload.get(IxleraPushKeys.CONTENT.getKey());
        // Only content marked "encrypted" is decrypted. Any other or missing content-type passes
        // the content on as plain JSON.
        if (content != null && ENCRYPTED_CONTENT.equals(payload.get(IxleraPushKeys.CONTENT_TYPE.getKey()))) {
            content = PushEncryption.getInstance().decrypt(content);
        }
        // Catches both a missing content key and a decryption that returned null.
        if (content == null) {
            DebugLogger.logError("Push content could not be read");
            return false;
        }
        IxleraPushResponse push;
        // Gson signals malformed JSON with unchecked exceptions. Catching RuntimeException turns
        // these into a false return.
        try {
            push = ApiConfig.getInstance().getGson().fromJson(content, IxleraPushResponse.class);
        } catch (RuntimeException e) {
            DebugLogger.logError("Push content is not valid: " + e.getMessage());
            return false;
        }
        if (push == null || push.getNotification() == null) {
            return false;
        }
        // The payload is copied into a HashMap because putExtra needs a Serializable map. The
        // notification is shown before delivery is tracked, and a push without a campaign is shown
        // but not reported.
        showNotification(push, new HashMap<>(payload));
        if (push.getCampaign() != null) {
            Tracker.send(new CustomEvent("push.delivered", push.getCampaign().getTitle(), push.getCampaign().buildParams()));
        }
        return true;
    }

    private static void showNotification(IxleraPushResponse push, HashMap<String, String> data) {
        Context context = Ixlera.getApplicationContext();
        IxleraPushResponse.Notification notification = push.getNotification();
        IxleraPushResponse.Action action = notification.getAction();

        Intent clickIntent = new Intent(context, NotificationClickReceiver.class);
        clickIntent.putExtra("campaign", push.getCampaign());
        // With no action, or an action that has no type, a click falls back to OPEN_IN_APP with a
        // null item.
        clickIntent.putExtra("actionType", action != null && action.getType() != null ? action.getType() : ActionType.OPEN_IN_APP);
        clickIntent.putExtra("actionItem", action != null ? action.getItem() : null);
        clickIntent.putExtra("data", data);
        clickIntent.putExtra("injectorCallbacksRegistered", com.ixlera.sdk.injector.ui.handler.InjectorActionHandler.isInjectorListenerAvailable());
        // Masking with 0x7fffffff clears the sign bit, so the value is never negative. The same
        // value is the request code and the notification id, so pushes shown in different
        // milliseconds normally get separate notifications.
        int requestCode = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Priority is set twice: through the channel on Android 8 and up, and through setPriority
        // on older versions.
        String channelId = notification.isHighPriority() ? highPriorityChannelId : defaultChannelId;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                .setPriority(notification.isHighPriority() ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // A SecurityException is only logged, so handlePushPayload still returns true and tracks
        // delivery even when nothing was shown.
        try {
            NotificationManagerCompat.from(context).notify(requestCode, builder.build());
        } catch (SecurityException e) {
            DebugLogger.logError("Notifications are not permitted: " + e.getMessage());
        }
    }

    /**
     * Loads the client's walkthrough; a walkthrough that cannot be loaded leaves none.
     */
    public static void getWalkthrough() {
        try {
            // blockingGet holds the calling thread until the service answers. A failure is
            // rethrown unchecked, and the catch turns it into no walkthrough.
            loadedWalkthrough = WalkthroughService.getInstance().getWalkthrough().blockingGet();
        } catch (RuntimeException e) {
            // Clearing the field stops a walkthrough from an earlier load being shown after a
            // failed reload.
            loadedWalkthrough = null;
            DebugLogger.logError("Walkthrough could not be loaded: " + e.getMessage());
        }
    }

    /**
     * Whether a walkthrough was loaded that this device has not shown yet.
     */
    public static boolean isLoadedWalkthroughUnique() {
        // A walkthrough without an id never counts as unique. When no id is stored yet, equals
        // returns false, so any loaded walkthrough that has an id counts as unique.
        return loadedWalkthrough != null && loadedWalkthrough.getId() != null
                && !loadedWalkthrough.getId().equals(WalkthroughIdProvider.getInstance().getWalkthroughId());
    }

    /**
     * Shows the loaded walkthrough, marks it as shown and reports it.
     */
    public static void showWalkthrough() {
        if (loadedWalkthrough == null) return;
        // The id is stored before rendering, so isLoadedWalkthroughUnique returns false for this
        // walkthrough from now on, even if rendering fails.
        WalkthroughIdProvider.getInstance().setWalkthroughId(loadedWalkthrough.getId());
        Tracker.send(new CustomEvent("walkthrough.show", "walkthrough.show", new TrackerParams.Builder()
                .add("id", loadedWalkthrough.getId())
                .build()));
        InAppRenderingManager.getInstance().showWalkthrough(loadedWalkthrough.getContent());
    }
}
