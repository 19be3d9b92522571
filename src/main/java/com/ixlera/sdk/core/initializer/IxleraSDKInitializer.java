/*
 * Entry point for androidx App Startup. When the app starts, it passes the process Application to
 * SdkStarter. It declares no dependencies on other initializers.
 */
package com.ixlera.sdk.core.initializer;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.ixlera.sdk.SdkStarter;

import java.util.Arrays;
import java.util.List;

public class IxleraSDKInitializer implements Initializer<Void> {

    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        // The cast works only because App Startup passes the application context; any other
        // Context would throw ClassCastException.
        SdkStarter.getInstance().initialize((Application) context);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Arrays.asList();
    }
}
