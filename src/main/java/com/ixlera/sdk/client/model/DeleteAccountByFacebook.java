/*
 * Account deletion body for a Facebook-linked profile: the Facebook token with the client uuid and
 * device id. All are fixed at construction and written by Gson under the field names.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAccountByFacebook {

    @Expose
    @SerializedName("facebookToken")
    private String facebookToken;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Arguments run token, uuid, deviceId.
     */
    public DeleteAccountByFacebook(String facebookToken, String uuid, String deviceId) {
        this.facebookToken = facebookToken;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
