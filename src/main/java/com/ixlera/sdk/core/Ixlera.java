/*
 * Sets up the SDK once per process. A Builder gathers the settings, most of them into static
 * fields of Builder that Ixlera's getters read later, and build() hands that Builder to
 * initialize. initialize starts the lifecycle tracker first, then the client, tracker, injector,
 * promotions and content, in that order. It then installs the optional RxJava and crash handlers,
 * and only after that tells the initialization listener whether it succeeded or failed. Because
 * the static fields are shared, a second Builder overwrites the first one's values as soon as it
 * is created or set. A success blocks any later build, but a failure leaves the SDK free to build
 * again.
 */
package com.ixlera.sdk.core;

import android.app.Application;
import android.content.Context;

import com.ixlera.sdk.ServiceStarter;
import com.ixlera.sdk.ActivityLifecycleTracker;
import com.ixlera.sdk.CrashHandler;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.ActionCallback;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.content.Content;
import com.ixlera.sdk.core.listeners.OnLocationUpdateListener;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.listeners.IxleraListener;
import com.ixlera.sdk.core.settings.Settings;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.core.types.enums.MessagingServiceType;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.injector.Injector;
import com.ixlera.sdk.promotions.Promotions;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class Ixlera {
    /**
     * Set only after a successful initialize, so a failed build can be retried while a second
     * successful one throws.
     */
    private static boolean initialized;
    public static Settings settings = Settings.getInstance();
    /**
     * Set by stateListener and cleared at the start of each initialize, so a failure reported
     * during one build does not carry over to the next.
     */
    private static boolean initFailed;
    // marks the initialization as failed when the lifecycle tracker reports a problem
    private static ActionCallback stateListener = new ActionCallback() {
        @Override
        public void onAction() {
            initFailed = true;
        }
    };

    /**
     * The tracker is given stateListener before anything else, so any failure it reports before
     * the initFailed check at the end turns the outcome into onInitializationFailed. The listeners
     * and channel values come from the builder instance; all other values are read from Builder's
     * static fields.
     */
    private static void initialize(Builder builder) {
        if (initialized) {
            // ExceptionInInitializerError is an Error, not an Exception, so a caller's catch
            // (Exception) will not catch it.
            throw new ExceptionInInitializerError("Ixlera can be built only once!");
        }
        initFailed = false;

        ActivityLifecycleTracker.getInstance().initialize(Builder.hostApplicationType, stateListener);
        Client.init(builder.pushRegistrationListener);
        Tracker.init(Builder.appId, Builder.hostApplicationType, Builder.hostApplicationSDKPluginVersion, Builder.application);
        // The automatic flag comes from the shared Settings singleton, so changes to
        // settings.injector must be made before build to take effect here.
        Injector.init(settings.injector.automatic, builder.locationUpdateListener,
                builder.notificationDefaultChannelId, builder.notificationDefaultChannelName,
                builder.notificationHighPriorityChannelId, builder.notificationHighPriorityChannelName);
        Promotions.init();
        Content.init();

        DebugLogger.setDebugMode(Builder.ixleraDebugMode);

        //handle RxJava errors
        if (Builder.rxJavaErrorHandlingEnabled) {

            // This replaces the process-wide RxJava error handler. The two listed types are
            // printed and swallowed, and any other throwable is rethrown wrapped in an Exception,
            // which RxJavaPlugins passes on to the thread's uncaught exception handler.
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // RxJava raises UndeliverableException when an error arrives after the
                    // subscriber has been disposed, for example after an API call's cancel().
                    if (e instanceof UndeliverableException) {
                        e.printStackTrace();

                    } else if (e instanceof OnErrorNotImplementedException) {
                        e.printStackTrace();

                    } else {
                        throw new Exception(e);
                    }
                }
            });
        }

        //handle app crashes
        if (Builder.crashHandlingEnabled && !(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            // The instanceof check means a repeat build after a failure does not replace the
            // CrashHandler that is already installed. Crash handling is off by default.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }

        // The handlers above stay installed even when this branch reports failure. On failure,
        // initialized stays false and ServiceStarter is not started.
        if (!initFailed) {
            ActivityLifecycleTracker.getInstance().onInitializationCompleted();
            builder.initializationListener.onInitializationCompleted();
            initialized = true;
            // Services start last, only after the listener has been told of success and the
            // once-only flag is set.
            ServiceStarter.getInstance().start();
        } else {
            builder.initializationListener.onInitializationFailed();
        }

    }

    /**
     * Like the other getters here, this reads Builder's statics, so it returns null (or the
     * default) until the matching Builder method has run.
     */
    public static String getAppId() {
        return Builder.appId;
    }

    /**
     * This throws NullPointerException if called before Builder.with, because application is still
     * null.
     */
    public static Context getApplicationContext() {
        return Builder.application.getApplicationContext();
    }

    /**
     * No default is set anywhere here, so the value stays null unless baseUrl() is called.
     */
    public static String getBaseUrl() {
        return Builder.baseUrl;
    }

    public static String getClientApiKey() {
        return Builder.clientApiKey;
    }

    public static MessagingServiceType getMessagingService() {
        return Builder.messagingServiceType;
    }

    public static String getSalt() {
        return Builder.salt;
    }

    public static boolean getIxleraDebugMode() {
        return Builder.ixleraDebugMode;
    }


    /**
     * Setters that write static fields take effect for every Builder and for Ixlera's getters at
     * once, even before build. The listeners and notification channel fields belong to the
     * instance and reach initialize only through the builder passed to it.
     */
    public static class Builder {
        /**
         * The defaults are an UNKNOWN host type, no plugin version, crash handling off and RxJava
         * error handling on.
         */
        private static HostApplicationType hostApplicationType = HostApplicationType.UNKNOWN;
        private static String hostApplicationSDKPluginVersion = null;
        static boolean crashHandlingEnabled = false;
        static boolean rxJavaErrorHandlingEnabled = true;
        static Application application;
        static String baseUrl;
        static String clientApiKey;
        static String appId;
        static MessagingServiceType messagingServiceType;
        static String salt;
        static boolean ixleraDebugMode;
        /**
         * These start as NULL objects, and the setters map null back to NULL, so initialize can
         * call them without null checks.
         */
        private OnRegisterForPushListener pushRegistrationListener = OnRegisterForPushListener.NULL;
        private OnLocationUpdateListener locationUpdateListener = OnLocationUpdateListener.NULL;
        private IxleraListener initializationListener = IxleraListener.NULL;
        private String notificationDefaultChannelName;
        private String notificationDefaultChannelId;
        private String notificationHighPriorityChannelName;
        private String notificationHighPriorityChannelId;

        /**
         * All three checks run before any static field is written, so a rejected call leaves the
         * earlier values in place.
         */
        private Builder(Application application, String clientApiKey, String appId) {
            if (application == null) {
                throw new NullPointerException("Application may not be null.");
            }

            if (clientApiKey == null) {
                throw new NullPointerException("Client Api Key may not be null.");
            }

            if (appId == null) {
                throw new NullPointerException("Application ID may not be null.");
            }

            Builder.application = application;
            Builder.clientApiKey = clientApiKey;
            Builder.appId = appId;

            // The default channel names come from appId. For appId "shop", the names are "shop"
            // and "shopHigh Priority"; no space is inserted before "High".
            notificationDefaultChannelName = appId;
            notificationDefaultChannelId = "ixlera_default_channel_id";
            notificationHighPriorityChannelName = appId + "High Priority";
            notificationHighPriorityChannelId = "ixlera_high_channel_id";
        }

        public static Builder with(Application application, String clientApiKey, String appId) {
            return new Builder(application, clientApiKey, appId);
        }

        public Builder baseUrl(String baseUrl) {
            Builder.baseUrl = baseUrl;
            return this;
        }

        /**
         * Nothing is returned. The outcome arrives through initializationListener, or as a thrown
         * Error if the SDK is already initialized.
         */
        public void build() {
            Ixlera.initialize(this);
        }

        public Builder crashHandlingEnabled(boolean enabled) {
            Builder.crashHandlingEnabled = enabled;
            return this;
        }

        public Builder hostApplicationSDKPluginVersion(String hostApplicationSDKPluginVersion) {
            Builder.hostApplicationSDKPluginVersion = hostApplicationSDKPluginVersion;
            return this;
        }

        public Builder hostApplicationType(HostApplicationType hostApplicationType) {
            Builder.hostApplicationType = hostApplicationType;
            return this;
        }

        public Builder initializationListener(IxleraListener initializationListener) {
            // A null listener becomes IxleraListener.NULL, so a failure is then silent.
            this.initializationListener = initializationListener == null ? IxleraListener.NULL : initializationListener;
            return this;
        }

        public Builder locationUpdateRequired(OnLocationUpdateListener locationUpdateListener) {
            this.locationUpdateListener = locationUpdateListener == null ? OnLocationUpdateListener.NULL : locationUpdateListener;
            return this;
        }

        /**
         * There is no default, so getMessagingService returns null unless this is called.
         */
        public Builder mesaggingServiceType(MessagingServiceType messagingServiceType) {
            Builder.messagingServiceType = messagingServiceType;
            return this;
        }

        /**
         * This overrides the constructor's default and is passed to Injector.init unchanged; the
         * same holds for the other three channel setters.
         */
        public Builder notificationDefaultChannelId(String notificationDefaultChannelId) {
            this.notificationDefaultChannelId = notificationDefaultChannelId;
            return this;
        }

        public Builder notificationDefaultChannelName(String notificationDefaultChannelName) {
            this.notificationDefaultChannelName = notificationDefaultChannelName;
            return this;
        }

        public Builder notificationHighPriorityChannelId(String notificationHighPriorityChannelId) {
            this.notificationHighPriorityChannelId = notificationHighPriorityChannelId;
            return this;
        }

        public Builder notificationHighPriorityChannelName(String notificationHighPriorityChannelName) {
            this.notificationHighPriorityChannelName = notificationHighPriorityChannelName;
            return this;
        }

        public Builder pushRegistrationRequired(OnRegisterForPushListener pushRegistrationListener) {
            this.pushRegistrationListener = pushRegistrationListener == null ? OnRegisterForPushListener.NULL : pushRegistrationListener;
            return this;
        }

        /**
         * Passing false leaves whatever global RxJava error handler is already installed
         * untouched.
         */
        public Builder rxJavaErrorHandlingEnabled(boolean enabled) {
            Builder.rxJavaErrorHandlingEnabled = enabled;
            return this;
        }

        /**
         * The salt is only stored here and is read back through Ixlera.getSalt.
         */
        public Builder setRequestValidationSalt(String salt) {
            Builder.salt = salt;
            return this;
        }

        public Builder ixleraDebugMode(boolean ixleraDebugMode) {
            Builder.ixleraDebugMode = ixleraDebugMode;
            return this;
        }

    }

}
