package com.ixlera.sdk.injector.inapp.persistence.storage.eventsBuffer;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixlera.sdk.ApiConfig;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.EventMapper;
import com.ixlera.sdk.LogUtils;
import com.ixlera.sdk.StoredEvent;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;

import java.util.List;

/**
 * Dao class for event's buffer.
 * This class should work only with buffer table and InAppBufferEventDbHelper!
 */
public class InAppEventsBufferStorage implements IInAppEventsBufferStorage {

    /**
     * Created lazily in getInstance. Every caller then shares this one instance and its database
     * handle.
     */
    private static InAppEventsBufferStorage instance;

    private final SQLiteDatabase database;
    private final Gson gson;

    /**
     * Opens the writable database once. Every method below reuses this handle.
     */
    private InAppEventsBufferStorage() {
        this.gson = ApiConfig.getInstance().getGson();
        InAppBufferEventDbHelper minTrackerEventsDbHelper = new InAppBufferEventDbHelper();
        this.database = minTrackerEventsDbHelper.getWritableDatabase();
    }

    /**
     * Returns true for any application started event, even when none is stored. Every stored
     * application started event is deleted first, so after a successful insert only the newest one
     * remains.
     */
    private boolean removeApplicationStartedEvents(@NonNull Event event) {
        if (event.getAction() != null && event.getAction().equals("client.applicationStarted")) {
            // Reads the whole table and deletes each matching row by its id.
            for (StoredEvent storedEvent : getEvents()) {
                Event innerEvent = storedEvent.getEvent();
                if (innerEvent != null && innerEvent.getAction() != null) {
                    if (innerEvent.getAction().equals("client.applicationStarted")) {
                        removeEvent(storedEvent);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The incoming event is normalized before the equals check against each stored event. Only the
     * first minBatchSize rows are compared.
     */
    private boolean isUniqueEvent(Event event) {
        Event eventToCheck = EventMapper.normalizeEvent(gson, event);
        for (StoredEvent storedEvent : getEvents(Ixlera.settings.tracker.minBatchSize)) {
            if (eventToCheck.equals(storedEvent.getEvent())) {
                LogUtils.logError(this, "Event is duplicated");
                return false;
            }
        }
        LogUtils.logError(this, "Event is unique");
        return true;
    }

    /**
     * Creates the storage and opens its database on the first call only.
     */
    public static IInAppEventsBufferStorage getInstance() {
        if (instance == null) {
            instance = new InAppEventsBufferStorage();
        }
        return instance;
    }

    /**
     * Attempts to add the event into the events table. An application started event replaces
     * the stored ones; any other event is added only if no equal event is found among
     * the first {@code minBatchSize} stored events.
     *
     * @param event an object to be saved
     */
    @Override
    public boolean addUniqueEvent(@NonNull Event event) {
        // This must run before isUniqueEvent. A true result here skips the uniqueness check, so an
        // application started event is always inserted.
        boolean wasDeleted = removeApplicationStartedEvents(event);
        if (wasDeleted || (isUniqueEvent(event))) {
            ContentValues eventValues = EventMapper.toContentValues(event, gson);

            long result = database.insert("TrackerEvent", null, eventValues);
            DebugLogger.log("Event:\n" + event + "\nwas added successfully!");
            LogUtils.logError(this, "Event with id " + result + " was added: " + event);
            // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be
            // inserted.
            return result != -1;
        }
        return false;
    }

    /**
     * Returns the number of stored events.
     *
     * @return number of instances currently in the table
     */
    @Override
    public long getEventCount() {
        // Stays 0 for an empty table, because the loop body never runs.
        long count = 0;
        Cursor cursor = null;
        try {
            cursor = database.query("TrackerEvent", null, null, null,
                    null, null, null);
            while (cursor.moveToNext()) {
                count = cursor.getCount();
            }
        } finally {
            // The cursor is null here only if the query itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns a list of all stored events in the table.
     *
     * @return list containing all saved events
     */
    @NonNull
    @Override
    public List<StoredEvent> getEvents() {
        Cursor cursor = database.query("TrackerEvent", null, null, null, null, null, null);
        return EventMapper.fromCursor(cursor, gson);
    }

    /**
     * Removes the target event from the database.
     */
    @Override
    public void removeEvent(StoredEvent storedEvent) {
        // Rows are matched on the _id taken from the stored event.
        String where = "_id = " + storedEvent.getId();
        // delete returns the number of rows removed. A result of 0 means no row had this id.
        if (database.delete("TrackerEvent", where, null) > 0) {
            LogUtils.logError(this, "Removing event with id: " + storedEvent.getId() + " succeeded");
        } else {
            LogUtils.logWarning(this, "Removing event with id: " + storedEvent.getId() + " failed");
        }
    }

    /**
     * Removes all events passed in the {@param storedEvents} list in a one transaction block.
     */
    @Override
    public void removeEvents(List<StoredEvent> storedEvents) {
        // All deletions share one transaction, so an exception on any row discards all of them.
        database.beginTransaction();
        try {
            // An empty list commits an empty transaction.
            for (StoredEvent storedEvent : storedEvents) {
                String where = "_id = " + storedEvent.getId();
                database.delete("TrackerEvent", where, null);
            }
            // This must be reached before endTransaction, or the deletes are rolled back.
            database.setTransactionSuccessful();
            LogUtils.logError(this, "Removing events succeeded");
        } finally {
            database.endTransaction();
            LogUtils.logError(this, "Removing events finished.");
        }
    }

    /**
     * Returns a list containing up to {@param limit} stored events.
     *
     * @param limit maximum number of instances to retrieve
     * @return list containing saved events
     */
    @NonNull
    @Override
    public List<StoredEvent> getEvents(int limit) {
        // The limit is sent as the LIMIT clause text. With no ORDER BY, the rows returned are the
        // first ones SQLite yields.
        Cursor cursor = database.query("TrackerEvent", null, null, null, null, null, null, Integer.toString(limit));
        return EventMapper.fromCursor(cursor, gson);
    }

    /**
     * Removes all events from the database in a transaction.
     */
    @Override
    public void removeEvents() {
        database.beginTransaction();
        try {
            // A null where clause deletes every row in the table.
            database.delete("TrackerEvent", null, null);
            database.setTransactionSuccessful();
            LogUtils.logError(this, "Removing events succeeded.");
        } finally {
            database.endTransaction();
            LogUtils.logError(this, "Removing events finished.");
        }
    }
}
