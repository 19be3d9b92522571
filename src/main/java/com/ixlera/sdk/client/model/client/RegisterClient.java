/*
 * Registration body built through setters: email, password, client uuid, device id, custom id and
 * consent Agreements. Fields left unset stay null, and Gson's default serialization leaves them
 * out, so a registration without a customId sends no customId key.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;

public class RegisterClient {

    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The password travels in the same body as the email; its content is not checked here.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("customId")
    private String customId;
    /**
     * Nested consent object; only its non-null flags reach the JSON.
     */
    @Expose
    @SerializedName("agreements")
    private Agreements agreements;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public Agreements getAgreements() {
        return agreements;
    }

    public void setAgreements(Agreements agreements) {
        this.agreements = agreements;
    }
}
