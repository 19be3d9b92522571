package com.ixlera.sdk.injector.receiver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.ixlera.sdk.PushActionHandler;
import com.ixlera.sdk.PushClickHandler;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

/**
 * Activity that passes the received action button click {@link Intent} to {@link PushClickHandler},
 * waiting for SDK initialization if needed, and finishes itself shortly after.
 */

public class NotificationActionButtonClickReceiver extends Activity {


    /**
     * This key must equal the one PushActionHandler writes when initialization finishes.
     * NotificationOpenedReceiver watches the same key.
     */
    private final String initKey = "ixlera_initialized";
    private static final PushActionHandler sdkPreferences = PushActionHandler.getInstance();

    /**
     * Delegates the click to {@link PushClickHandler} and finishes the activity.
     *
     * @param savedInstanceState standard activity savedInstanceState.
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeWhenReady();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() in dispatchIntent return this newly received intent.
        setIntent(intent);
        routeWhenReady();
    }

    private void routeWhenReady() {
        try {
            // Without an application context, dispatch waits for the initialization flag. The
            // listener unregisters after its first dispatch.
            if (!PushClickHandler.isApplicationContextSet()) {
                // Waits for the SDK to report initialization before dispatching
                sdkPreferences.registerListener(getApplicationContext(), new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        // Other preference writes are ignored. Both the key and the finished state
                        // must match.
                        if (initKey.equals(key) && sdkPreferences.isInitializationFinished(sharedPreferences)) {
                            dispatchIntent();
                            sdkPreferences.unregisterListener(getApplicationContext());
                        }
                    }
                });
            } else {
                dispatchIntent();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Finishing is scheduled on every path, including while waiting. In that case the listener
        // may dispatch after the activity has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    private void dispatchIntent() {
        // With an injector listener the click goes to handleActionButtonClick, otherwise to
        // handleCampaignClick.
        if (InjectorActionHandler.isInjectorListenerAvailable()) {
            PushClickHandler.handleActionButtonClick(getIntent());
        } else {
            PushClickHandler.handleCampaignClick(getIntent());
        }
    }
}
