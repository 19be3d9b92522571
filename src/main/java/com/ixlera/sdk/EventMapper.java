/*
 * Moves Event objects in and out of database rows and normalizes them through Gson.
 * toContentValues writes the two parameter maps as JSON text and the time as epoch milliseconds.
 * fromCursor reverses this for each row and pairs each event with its row id in a StoredEvent.
 * normalizeEvent applies the same JSON round trip to an event in memory, so its maps hold the same
 * kinds of values as events read back from the database.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlera.sdk.event.Event;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class EventMapper {

    public static ContentValues toContentValues(Event event, Gson gson) {
        ContentValues values = new ContentValues();
        values.put("Type", event.getType());
        values.put("Label", event.getLabel());
        values.put("Action", event.getAction());
        values.put("Params", gson.toJson(event.getParams()));
        values.put("Client", gson.toJson(event.getClientParams()));
        // A null event time leaves Time out of the values, so fromCursor reads that row's time
        // back as null.
        if (event.getEventTime() != null) {
            values.put("Time", event.getEventTime().getTime());
        }

        return values;
    }

    @NonNull
    public static List<StoredEvent> fromCursor(Cursor cursor, Gson gson) {
        List<StoredEvent> eventList = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                long id = cursor.getInt(cursor.getColumnIndex("_id"));
                String eventType = cursor.getString(cursor.getColumnIndex("Type"));
                String eventLabel = cursor.getString(cursor.getColumnIndex("Label"));
                String eventAction = cursor.getString(cursor.getColumnIndex("Action"));
                // isNull is checked first so a row without a time gives a null Date rather than
                // whatever getLong returns for a null column.
                Date eventTime = cursor.isNull(cursor.getColumnIndex("Time"))
                        ? null : new Date(cursor.getLong(cursor.getColumnIndex("Time")));
                String paramsJson = cursor.getString(cursor.getColumnIndex("Params"));
                String clientJson = cursor.getString(cursor.getColumnIndex("Client"));

                Type paramsType = new TypeToken<HashMap<String, Object>>() {
                }.getType();

                Type clientType = new TypeToken<HashMap<String, Object>>() {
                }.getType();


                // Each JSON object becomes a HashMap of Gson's generic value types; with Gson's
                // default settings numbers come back as Double, so a stored 5 reads as 5.0.
                HashMap<String, Object> params
                        = gson.fromJson(paramsJson, paramsType);
                HashMap<String, Object> clientParams
                        = gson.fromJson(clientJson, clientType);

                ExtendedEvent event = new ExtendedEvent(eventType, eventAction, eventLabel, params, clientParams, eventTime);
                eventList.add(new StoredEvent(id, event));
            }
        } finally {
            cursor.close();
        }

        return eventList;
    }

    /**
     * The simple method for normalizing event object.
     *
     * @param gson  should be used for parsing
     * @param event an object which implements Event interface
     * @return normalized Event instance with params as String and Object instance
     */
    public static Event normalizeEvent(Gson gson, Event event) {
        // Serializing and parsing back replaces the caller's own map and value types with Gson's
        // generic ones, matching what fromCursor produces.
        String json = gson.toJson(event.getParams());
        String clientJson = gson.toJson(event.getClientParams());

        HashMap<String, Object> normalizedEventParams =
                gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());

        HashMap<String, Object> normalizedClientParams =
                gson.fromJson(clientJson, new TypeToken<HashMap<String, Object>>() {
                }.getType());

        return new ExtendedEvent(event.getType(), event.getAction(),
                event.getLabel(), normalizedEventParams, normalizedClientParams, event.getEventTime());
    }
}
