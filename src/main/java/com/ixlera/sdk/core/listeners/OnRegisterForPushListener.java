/*
 * Asked to register for push messages when that is required. NULL is a no-op implementation.
 */
package com.ixlera.sdk.core.listeners;

public interface OnRegisterForPushListener {
    OnRegisterForPushListener NULL = new OnRegisterForPushListener() {
        @Override
        public void onRegisterForPushRequired() {
        }
    };

    void onRegisterForPushRequired();
}
