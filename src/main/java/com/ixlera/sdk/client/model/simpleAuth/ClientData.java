/*
 * Email, custom id, client uuid, device id and password, all set through setters and written by
 * Gson under the field names.
 */
package com.ixlera.sdk.client.model.simpleAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientData {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("password")
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Only this setter returns this, so new ClientData().setUuid(u) can be used as an expression.
     * The other setters return void and cannot be chained after it.
     */
    public ClientData setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
