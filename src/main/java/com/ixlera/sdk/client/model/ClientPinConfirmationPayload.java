/*
 * Carries an email and PIN code together with the client uuid and device id. All are set once and
 * written by Gson under the same key names as the fields.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientPinConfirmationPayload {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("pinCode")
    private String pinCode;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Arguments run email, pinCode, uuid, deviceId; all four are Strings, so a swapped pair still
     * compiles.
     */
    public ClientPinConfirmationPayload(String email, String pinCode, String uuid, String deviceId) {
        this.email = email;
        this.pinCode = pinCode;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
