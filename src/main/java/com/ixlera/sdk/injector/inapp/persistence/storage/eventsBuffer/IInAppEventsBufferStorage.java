/*
 * Declares a buffer of stored events: adding an event after a duplicate check, counting, reading
 * all or a capped batch, and removing one, several or all.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventsBuffer;

import com.ixlera.sdk.StoredEvent;
import com.ixlera.sdk.event.Event;

import java.util.List;

public interface IInAppEventsBufferStorage {

    boolean addUniqueEvent(Event event);

    long getEventCount();

    List<StoredEvent> getEvents();

    List<StoredEvent> getEvents(int limits);

    void removeEvent(StoredEvent storedEvent);

    void removeEvents(List<StoredEvent> events);

    void removeEvents();
}
