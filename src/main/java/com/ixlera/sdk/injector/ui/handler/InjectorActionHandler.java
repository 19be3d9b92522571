package com.ixlera.sdk.injector.ui.handler;

import com.ixlera.sdk.injector.callback.OnInjectorListener;

/**
 * Holds the host's handler for the links pushes and in-app messages open.
 */
public final class InjectorActionHandler {

    private static final OnInjectorListener DEFAULT = new OnInjectorListener() {
    };
    private static OnInjectorListener onInjectorListener;

    private InjectorActionHandler() {
    }

    public static void setOnInjectorListener(OnInjectorListener listener) {
        onInjectorListener = listener;
    }

    public static boolean isInjectorListenerAvailable() {
        return onInjectorListener != null;
    }

    /**
     * The host's handler, or one that opens the link itself when the host set none.
     */
    public static OnInjectorListener getOnInjectorListener() {
        return onInjectorListener != null ? onInjectorListener : DEFAULT;
    }
}
