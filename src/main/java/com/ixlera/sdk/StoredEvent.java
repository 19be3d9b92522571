/*
 * Pairs an Event with a numeric id. Both are set once by the constructor and only read afterwards.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

public final class StoredEvent {
    private final long id;
    private final Event event;

    public StoredEvent(long id, Event event) {
        this.id = id;
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public long getId() {
        return id;
    }
}
