/*
 * Storage contract for events. Events go in as Event and come out as StoredEvent, read in batches
 * up to a limit and removed singly, by list or all at once.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

public interface EventStore {
	boolean addUniqueEvent(Event event);

	/**
	 * Returns the number of stored events.
	 */
	long getEventCount();

	List<StoredEvent> getEvents(int limit);

	void removeEvent(StoredEvent event);

	void removeEvents();

	void removeEvents(List<StoredEvent> events);
}
