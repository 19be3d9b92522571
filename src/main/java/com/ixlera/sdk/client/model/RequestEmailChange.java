/*
 * Email change request backed by a password, naming the new email, client uuid and device id, all
 * fixed at construction.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestEmailChange {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Arguments run email, password, uuid, deviceId; all are Strings, so the compiler will not
     * catch a swap.
     */
    public RequestEmailChange(String email, String password, String uuid, String deviceId) {
        this.email = email;
        this.password = password;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
