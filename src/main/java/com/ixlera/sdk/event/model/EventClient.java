package com.ixlera.sdk.event.model;

import java.util.HashMap;

/**
 * The "client" part of an event: the uuid of the profile it belongs to.
 */
public class EventClient {

    private final String uuid;

    private EventClient(String uuid) {
        this.uuid = uuid;
    }

    public static EventClient from(String uuid) {
        return new EventClient(uuid);
    }

    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        return map;
    }
}
