package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

public interface OnInAppListener {
    OnInAppListener NULL = new OnInAppListener() {
        @Override
        public HashMap<String, Object> onContextFromAppRequired(InAppMessageData inAppMessageData) {
            return null;
        }
    };

    /**
     * Returns the values a dynamic message is rendered with; null when the host has none.
     */
    HashMap<String, Object> onContextFromAppRequired(InAppMessageData inAppMessageData);
}
