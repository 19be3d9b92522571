/*
 * Told whether SDK initialization completed or failed. NULL implements both callbacks as no-ops.
 */
package com.ixlera.sdk.core.listeners;

public interface IxleraListener {
    IxleraListener NULL = new IxleraListener() {
        @Override
        public void onInitializationCompleted() {
        }

        @Override
        public void onInitializationFailed() {
        }
    };

    void onInitializationCompleted();

    void onInitializationFailed();
}
