package com.ixlera.sdk;

import android.app.Application;

/**
 * Runs when the host application starts (through the start-up initializer): starts watching
 * activities before the host builds the SDK.
 */
public class SdkStarter {

    private static SdkStarter instance;
    private static final ConfigRegistry configRegistry = new ConfigRegistry();

    private SdkStarter() {
    }

    public static synchronized SdkStarter getInstance() {
        if (instance == null) {
            instance = new SdkStarter();
        }
        return instance;
    }

    public static ConfigRegistry getConfigRegistry() {
        return configRegistry;
    }

    public void initialize(Application application) {
        configRegistry.register(application);
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
    }
}
