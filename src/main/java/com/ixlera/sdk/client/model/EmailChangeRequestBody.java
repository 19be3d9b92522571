/*
 * Email change body assembled through setters. With no getters, its values are read only by Gson
 * when it is serialized.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailChangeRequestBody {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Like every field here, it stays null until set, and Gson by default omits null fields. A
     * request may therefore send the password, this token, or neither.
     */
    @Expose
    @SerializedName("externalToken")
    private String externalToken;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setExternalToken(String externalToken) {
        this.externalToken = externalToken;
    }
}
