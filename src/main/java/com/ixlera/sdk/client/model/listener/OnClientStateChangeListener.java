/*
 * Callback for client sign-in and sign-out, with the reason passed on sign-out.
 */
package com.ixlera.sdk.client.model.listener;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

public interface OnClientStateChangeListener {
    /**
     * Shared no-op instance whose methods both do nothing, so it can stand in where a listener is
     * required.
     */
    OnClientStateChangeListener NULL = new OnClientStateChangeListener() {
        @Override
        public void onClientSignedIn() {
        }

        @Override
        public void onClientSignedOut(ClientSessionEndReason reason) {
        }
    };

    void onClientSignedIn();

    void onClientSignedOut(ClientSessionEndReason reason);
}
