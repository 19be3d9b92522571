/*
 * Stores events in the in-app buffer and later replays them into campaign matching. Both steps run
 * on the library's disk executor, so callers never wait on the database. saveEventForInAppBuffer
 * adds an event, then notifies the optional callback. triggerCachedEvents reads all stored events,
 * removes them, and checks each one against the campaigns.
 */
package com.ixlera.sdk.injector.inapp.workmanager;

import com.ixlera.sdk.StoredEvent;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventsBuffer.IInAppEventsBufferStorage;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventsBuffer.InAppEventsBufferStorage;

import java.util.List;

/**
 * Keeps events that arrived while in-app messaging was not ready, and replays them later.
 */
public class InAppEventBufferHelper {

    private IInAppEventBufferListener savingEventCallback;

    public void setSavingEventCallback(IInAppEventBufferListener savingEventCallback) {
        this.savingEventCallback = savingEventCallback;
    }

    public void saveEventForInAppBuffer(final Event event) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                InAppEventsBufferStorage.getInstance().addUniqueEvent(event);
                // The callback runs on the disk thread after the write, not on the caller's
                // thread; it must be set before saving to hear of that save.
                if (savingEventCallback != null) {
                    savingEventCallback.onEventAddedWorkFinished();
                }
            }
        });
    }

    /**
     * Takes every buffered event off the buffer and checks it against the campaigns.
     */
    public void triggerCachedEvents() {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                IInAppEventsBufferStorage storage = InAppEventsBufferStorage.getInstance();
                List<StoredEvent> storedEvents = storage.getEvents();
                // The events leave the buffer before matching starts, so one whose check fails is
                // not kept for a later replay.
                storage.removeEvents(storedEvents);
                for (StoredEvent storedEvent : storedEvents) {
                    InAppOperationsManager.getInstance().checkMatchingCampaigns(storedEvent.getEvent());
                }
            }
        });
    }
}
