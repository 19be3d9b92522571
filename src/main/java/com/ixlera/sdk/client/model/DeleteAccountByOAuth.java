/*
 * Account deletion body for an OAuth-linked profile: the access token with the client uuid and
 * device id. All are fixed at construction and written by Gson under the field names.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAccountByOAuth {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Arguments run access token, uuid, deviceId.
     */
    public DeleteAccountByOAuth(String accessToken, String uuid, String deviceId) {
        this.accessToken = accessToken;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
