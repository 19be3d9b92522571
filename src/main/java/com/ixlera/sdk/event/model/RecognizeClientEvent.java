package com.ixlera.sdk.event.model;

import com.ixlera.sdk.event.Event;

import java.util.HashMap;

/**
 * Tells the backend which client the anonymous profile belongs to.
 */
public class RecognizeClientEvent extends Event {

    public RecognizeClientEvent(HashMap<String, Object> properties) {
        super("custom", "client.recognize", "client.recognize", properties);
    }
}
