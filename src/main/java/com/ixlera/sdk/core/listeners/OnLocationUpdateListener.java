/*
 * Asked to supply a location update when one is required. NULL does nothing when called.
 */
package com.ixlera.sdk.core.listeners;

public interface OnLocationUpdateListener {
    OnLocationUpdateListener NULL = new OnLocationUpdateListener() {
        @Override
        public void onLocationUpdateRequired() {
        }
    };

    void onLocationUpdateRequired();
}
