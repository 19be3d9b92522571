/*
 * Event subclass whose constructor fills the base Event fields first, then also sets client params
 * and the event time, both required to be non-null.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import com.ixlera.sdk.event.Event;

import java.util.Date;
import java.util.HashMap;

class ExtendedEvent extends Event {

    ExtendedEvent(@NonNull String action, String label, @NonNull String category, HashMap<String, Object> params, @NonNull HashMap<String, Object> clientParams, @NonNull Date eventTime) {
        super(action, label, category, params);
        setClientParams(clientParams);
        setEventTime(eventTime);
    }
}
