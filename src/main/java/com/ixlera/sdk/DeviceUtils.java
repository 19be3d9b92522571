/*
 * Gathers device and app facts from Android system services and build info: device type, messaging
 * service, notification status, app version, Android id, screen size and background restriction.
 * DeviceConstants captures several of these once, the first time it is used. The other public
 * methods read live values on each call and fall back to null, false or a zero point in the cases
 * noted below.
 */
package com.ixlera.sdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.MessagingServiceType;

import java.util.Locale;

/**
 * Every method except getAppName and getPackageName2 reads the application context from Ixlera.
 */
public class DeviceUtils {

    private static String getDeviceType() {
        // Reads a boolean resource: true maps to "TABLET", false to "SMARTPHONE".
        boolean isTablet = Ixlera.getApplicationContext().getResources().getBoolean(R.bool.isTablet);
        return isTablet ? "TABLET" : "SMARTPHONE";
    }

    private static String getMessagingServiceName() {
        // "android" is the result for GMS, for no messaging service set, and for any type other
        // than HMS, which gives "harmony_os".
        String messagingServiceName = "android";
        MessagingServiceType messagingService = Ixlera.getMessagingService();
        if (messagingService != null) {
            if (messagingService == MessagingServiceType.GMS) {
                messagingServiceName = "android";
            } else if (messagingService == MessagingServiceType.HMS) {
                messagingServiceName = "harmony_os";
            }
        }
        return messagingServiceName;
    }

    private static String getNotificationStatus() {
        String result;
        if (notificationsEnabled()) {
            result = "enabled";
        } else {
            result = "disabled";
        }
        return result;
    }

    /**
     * Any one of three checks makes the status "disabled": no NotificationManager, notifications
     * turned off for the app, or a single channel with importance NONE. For example, three
     * channels where one has importance NONE gives "disabled".
     */
    private static boolean notificationsEnabled() {
        NotificationManager notificationManager = (NotificationManager) Ixlera.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }

        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }

        for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Interface fields are static and final, so each value is computed once, when DeviceConstants
     * is first used. Later changes in language, notification settings or messaging service are not
     * seen, and the Ixlera context must be set by that first use.
     */
    @SuppressLint("ConstantLocale")
    public interface DeviceConstants {
        String MODEL = android.os.Build.MODEL;
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        String DEVICE_TYPE = DeviceUtils.getDeviceType();
        String MESSAGING_SERVICE = DeviceUtils.getMessagingServiceName();
        String OS_VERSION = android.os.Build.VERSION.RELEASE;
        String LANGUAGE = Locale.getDefault().getLanguage();
        String NOTIFICATION_STATUS = DeviceUtils.getNotificationStatus();
    }

    public static String getAppVersionName() {
        try {
            // Any failure, such as the package lookup throwing, yields null instead of an
            // exception.
            return Ixlera.getApplicationContext().getPackageManager().getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionCode() {
        try {
            // The int version code is returned as text, so 42 becomes "42". Any failure yields
            // null.
            int versionCode = Ixlera.getApplicationContext().getPackageManager().getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0).versionCode;
            return String.valueOf(versionCode);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(Ixlera.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @NonNull
    public static Point getScreenSize() {
        // Stays at 0 x 0 when there is no window manager or display, so the result is never null.
        Point screenSize = new Point();
        WindowManager windowManager = (WindowManager) Ixlera.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                display.getSize(screenSize);
            }
        }
        return screenSize;
    }

    public static boolean isBackgroundRestricted() {
        // Before Android P the restriction is always reported as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager activityManager = (ActivityManager) Ixlera.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            return activityManager.isBackgroundRestricted();
        }
        return false;
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A label resource id of 0 means the label is a plain string, read from nonLocalizedLabel;
        // otherwise the string resource is looked up.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static String getPackageName2(Context context) {
        // Uses the context passed in, not Ixlera's.
        return context.getPackageName();
    }
}
