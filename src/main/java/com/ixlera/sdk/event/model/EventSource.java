/*
 * Where an event came from. The only value is the Android mobile app, sent as "mobile-android".
 */
package com.ixlera.sdk.event.model;

public enum EventSource {
    MOBILE_APP("mobile-android");

    private final String source;

    EventSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
