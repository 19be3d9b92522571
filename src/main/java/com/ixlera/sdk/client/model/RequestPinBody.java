/*
 * Body naming an email, client uuid and device id, fixed at construction;
 * ClientPinConfirmationPayload sends the same three plus a PIN code.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPinBody {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Arguments run email, uuid, deviceId.
     */
    public RequestPinBody(String email, String uuid, String deviceId) {
        this.email = email;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
