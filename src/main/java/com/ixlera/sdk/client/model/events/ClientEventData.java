/*
 * Holds one client event that Gson maps to and from JSON: an action, a label, a map of free-form
 * params, a map describing the client, and a time string. The email, id and uuid getters read
 * typed values out of the client map instead of from fields of their own.
 */
package com.ixlera.sdk.client.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ClientEventData {
    @Expose
    @SerializedName("action")
    private String action = null;
    @Expose
    @SerializedName("label")
    private String label = null;
    @Expose
    @SerializedName("params")
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Starts as null, unlike params. It stays null until setClient or deserialization fills it,
     * and getClientEmail, getClientId and getClientUuid all read from it, so it must be set before
     * they are called.
     */
    @Expose
    @SerializedName("client")
    private HashMap<String, Object> client = null;
    @Expose
    @SerializedName("time")
    private String time = null;

    
    public ClientEventData() {
    }
    
    
    public String getAction() {
        return action;
    }

    public HashMap<String, Object> getClient() {
        return client;
    }

    public String getClientEmail() {
        // A missing key gives null. Any other value is turned into text with toString, so a
        // numeric email entry would come back as its decimal string.
        Object value = this.client.get("email");
        return value != null ? value.toString() : null ;
    }

    /**
     * Expects a number under "clientId" and returns -1 when the key is absent, so -1 means no
     * id.
     */
    public int getClientId() {
        Object value = this.client.get("clientId");
        // A JSON number read into an Object slot arrives as some Number subtype, so the cast goes
        // through Number. intValue drops any fraction, so 42.0 gives 42, and a non-number value
        // throws ClassCastException.
        return value != null ? ((Number) value).intValue() : -1;
    }

    public String getClientUuid() {
        Object value = this.client.get("uuid");
        return value != null ? value.toString() : null ;
    }

    public String getLabel() {
        return label;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public String getTime() {
        return this.time;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setClient(HashMap<String, Object> client) {
        this.client = client;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
