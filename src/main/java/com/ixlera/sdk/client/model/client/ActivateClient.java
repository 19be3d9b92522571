/*
 * Body naming an email, client uuid and device id, built with setters; a field left unset stays
 * null, and Gson's default serialization drops it. RequestPinBody carries the same three keys but
 * sets them through its constructor.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateClient {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
