/*
 * Task whose run removes the stored events through the DatabaseEventStorage instance taken when
 * the task is constructed.
 */
package com.ixlera.sdk;

public class ClearEventsTask extends TaskBase {

    final EventStore eventStore;

    private int id;

    public ClearEventsTask(int id) {
        this.eventStore = DatabaseEventStorage.getInstance();
        this.id = id;
    }

    @Override
    public void run() {
        eventStore.removeEvents();
    }
}
