/*
 * Builds the "client.applicationStarted" interaction event with the label and parameters the
 * caller chooses.
 */
package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

public class AppStartedEvent extends Event {

    public AppStartedEvent(String label, TrackerParams params) {
        super("interaction", "client.applicationStarted", label, params);
    }
}
