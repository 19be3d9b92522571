package com.ixlera.sdk.event.model;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * An event the host or the SDK names itself by its action.
 */
public class CustomEvent extends Event {

    public CustomEvent(String action, String label, TrackerParams params) {
        super("custom", action, label, params);
    }
}
