/*
 * Keeps tracker events in the TrackerEvent table of an SQLite database held by a lazily created
 * single instance, converting between Event objects and rows through EventMapper with the Gson
 * from ApiConfig. Adding an event goes through a dedup step: an application-started event replaces
 * every stored one of its kind, and any other event is inserted only if no equal event is found
 * among a limited page of stored rows. Events are read as the whole table or as a page, and
 * removed by row id, by list in one transaction, or all at once.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;

import java.util.List;

/**
 * Class responsible for event storage under the hood.
 */
public class DatabaseEventStorage implements EventStore {

    private final Gson gson = ApiConfig.getInstance().getGson();
    private final SQLiteDatabase database;
    private static DatabaseEventStorage instance;

    private DatabaseEventStorage() {
        TrackerEventsDbHelper helper = new TrackerEventsDbHelper();
        // The database is opened once here and held for the instance's lifetime; every method
        // below uses this same connection.
        database = helper.getWritableDatabase();
    }

    /**
     * Method returning instance of event storage.
     *
     * @return instance of {@link EventStore}.
     */
    public static EventStore getInstance() {
        if (instance == null) {
            instance = new DatabaseEventStorage();
        }
        return instance;
    }

    /**
     * @return all events saved in database.
     */
    @NonNull
    public List<StoredEvent> getAllEvents() {
        Cursor cursor = database.query(
                "TrackerEvent",
                null,
                null,
                null,
                null,
                null,
                null
        );

        return EventMapper.fromCursor(cursor, gson);
    }

    @Override
    public boolean addUniqueEvent(@NonNull Event event) {

        // For an application-started event this returns true whether or not anything was deleted,
        // so such an event skips the duplicate check and goes straight to the insert.
        boolean removed = removeOldApplicationStarted(event);

        if (removed || isUniqueEvent(event)) {
            ContentValues values = EventMapper.toContentValues(event, gson);

            long eventId = database.insert("TrackerEvent", null, values);
            DebugLogger.log("Event:\n" + event + "\nwas added successfully!");
            LogUtils.logError(this, "Event with id " + eventId + " was added: " + event);
            // SQLiteDatabase.insert returns -1 when the row could not be written, which maps to
            // false; any other row id means the event was stored.
            return eventId != -1;
        }
        return false;
    }

    /**
     * @return number of unsent events saved in database
     */
    @Override
    public long getEventCount() {
        long count = 0;
        Cursor cursor = null;

        try {
            cursor = database.query(
                    "TrackerEvent",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            cursor.moveToNext();
            // getCount gives the number of rows in the whole result, independent of the position
            // moved to above, so this counts every row in the table.
            count = cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Works like paging data with given number of events per page.
     *
     * @param pageSize number of events to return
     * @return unsent events to send. If number of events in storage is smaller than {@code pageSize} method will return as much as it has.
     */
    @Override
    @NonNull
    public List<StoredEvent> getEvents(int pageSize) {
        // pageSize becomes the SQL LIMIT clause; with pageSize 50 and 20 stored rows, all 20 come
        // back.
        Cursor cursor = database.query(
                "TrackerEvent",
                null,
                null,
                null,
                null,
                null,
                null,
                Integer.toString(pageSize));
        return EventMapper.fromCursor(cursor, gson);
    }


    /**
     * Removes event storage in database with given id.
     *
     * @param storedEvent event to be removed.
     */
    @Override
    public void removeEvent(StoredEvent storedEvent) {
        // Matches the _id column against the stored row id; count is the number of rows removed,
        // so 0 means no row had that id.
        int count = database.delete(
                "TrackerEvent",
                "_id = " + storedEvent.getId(),
                null
        );
        if (count > 0) {
            LogUtils.logError(this, "Removing event with id: " + storedEvent.getId() + " succeeded");
        } else {
            LogUtils.logWarning(this, "Removing event with id: " + storedEvent.getId() + " failed");
        }
    }

    @Override
    public void removeEvents(List<StoredEvent> event) {
        // All deletes share one transaction: if any delete throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every delete in the list. An empty list commits
        // nothing.
        database.beginTransaction();
        try {
            for (StoredEvent storedEvent : event) {
                database.delete(
                        "TrackerEvent",
                        "_id = " + storedEvent.getId(),
                        null
                );
            }
            database.setTransactionSuccessful();
            LogUtils.logError(this, "Removing events succeeded");
        } finally {
            database.endTransaction();
            LogUtils.logError(this, "Removing events finished.");
        }
    }

    /**
     * Removes all events from storage.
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

    /**
     * Only when the incoming event's action is client.applicationStarted, deletes each stored
     * event with that same action, one delete per row; the comparison is case-sensitive and null
     * actions never match.
     */
    private boolean removeOldApplicationStarted(@NonNull Event event) {
        String action = event.getAction();
        if (action != null && action.equals("client.applicationStarted")) {
            List<StoredEvent> events = getAllEvents();
            for (StoredEvent storedEvent : events) {
                Event savedEvent = storedEvent.getEvent();
                if (savedEvent != null) {
                    String actionFromStorage = savedEvent.getAction();
                    if (actionFromStorage != null && actionFromStorage.equals("client.applicationStarted")) {
                        removeEvent(storedEvent);
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the normalized incoming event with the events from getEvents(minBatchSize) using
     * equals, so only that many rows are checked: with minBatchSize 10 and 25 stored rows, the
     * other 15 are not compared.
     */
    private boolean isUniqueEvent(Event event) {
        boolean uniqueFlag = true;
        Event normalizedEvent = EventMapper.normalizeEvent(gson, event);
        List<StoredEvent> storedEvents = getEvents(Ixlera.settings.tracker.minBatchSize);
        for (StoredEvent storedEvent : storedEvents) {
            if (normalizedEvent.equals(storedEvent.getEvent())) {
                uniqueFlag = false;
                LogUtils.logError(this, "Event is duplicated");
                break;
            }
        }
        if (uniqueFlag) {
            LogUtils.logError(this, "Event is unique");
        }
        return uniqueFlag;
    }
}
