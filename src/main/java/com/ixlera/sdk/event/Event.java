/*
 * Base type for every tracked event and for its Gson wire form. Subclasses supply type, action,
 * label and initial params. The dispatcher later fills in client params, the time and the reserved
 * params through the protected setters. Reserved params go through putParam, which rejects a key
 * already present, so each reserved setter succeeds at most once per event.
 */
package com.ixlera.sdk.event;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.event.model.EventSource;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public abstract class Event implements Serializable {
    @SerializedName("type")
    protected final String type;
    @SerializedName("label")
    protected final String label;
    @SerializedName("action")
    private final String action;
    @SerializedName("params")
    protected final HashMap<String, Object> params = new HashMap<>();
    @SerializedName("client")
    private HashMap<String, Object> clientParams;
    @SerializedName("time")
    private Date eventTime;

    private enum ParamKey {
        SOURCE("source"),
        CUSTOM_IDENTIFY("customIdentify"),
        CUSTOM_EMAIL("email");

        private final String value;

        ParamKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The caller's entries are copied into this event's own map, so later puts here leave the
     * caller's map untouched; a null map leaves params empty.
     */
    protected Event(String type, String action, String label, HashMap<String, Object> params) {
        this.type = type;
        this.label = this.truncate(label);
        this.action = action;

        if (params != null) {
            this.params.putAll(params);
        }
    }

    protected Event(String type, String action, String label, TrackerParams params) {
        this(type, action, label, params != null ? params.getParams() : null);
    }

    // Labels are limited to 64 characters; null becomes an empty label
    private String truncate(String value) {
        if (value != null) {
            // For example, a 70-character label keeps its first 64 characters, and a shorter label
            // is kept whole.
            return value.substring(0, Math.min(value.length(), 64));
        } else {
            return "";
        }
    }

    protected void setClientParams(HashMap<String, Object> clientParams) {
        this.clientParams = clientParams;
    }

    protected void setMobileAppSource() {
        this.putParam(ParamKey.SOURCE.getValue(), EventSource.MOBILE_APP.getSource());
    }

    protected void setCustomIdentifier(String id) {
        this.putParam(ParamKey.CUSTOM_IDENTIFY.getValue(), id);
    }

    protected void setCustomEmail(String email) {
        this.putParam(ParamKey.CUSTOM_EMAIL.getValue(), email);
    }

    private void putParam(String key, String value) {
        // A key already in params, whether it came from the subclass's params or an earlier call,
        // throws IllegalArgumentException; dispatching the same event object twice therefore fails
        // at setMobileAppSource.
        if (this.params.containsKey(key)) {
            throw new IllegalArgumentException("Param key: `" + key + "` is reserved. Please choose different key name.");
        }

        this.params.put(key, value);
    }

    // Events are equal when all fields match and their times differ by less than 50 ms
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;
        Event event = (Event) o;
        // For example, times of 1000 ms and 1049 ms compare equal but 1000 ms and 1050 ms do not;
        // an event without a time is equal only to itself.
        return objectsEqual(this.type, event.getType()) && objectsEqual(this.label, event.getLabel()) &&
                objectsEqual(this.action, event.getAction()) && objectsEqual(this.params, event.getParams()) &&
                objectsEqual(this.clientParams, event.getClientParams()) && this.eventTime != null &&
                event.getEventTime() != null && Math.abs(this.eventTime.getTime() - event.getEventTime().getTime()) < 50;
    }

    private boolean objectsEqual(Object obj1, Object obj2) {
        // Null-safe comparison: two nulls are equal, and null against non-null is not.
        return (obj2 == null && obj1 == null) || (obj1 != null && obj1.equals(obj2));
    }

    public String getAction() {
        return action;
    }

    public HashMap<String, Object> getClientParams() {
        return clientParams;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getLabel() {
        return label;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Only type, action and label are hashed; equals also compares these, so events that are
        // equal within the time window still get the same hash.
        return Objects.hash(this.type, this.action, this.label);
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        return " | Custom params: " + this.params.toString() + " | Action: " + this.action + " | Type: " + this.type +
                " | Label: " + this.label + " | Time: " + this.eventTime;
    }
}
