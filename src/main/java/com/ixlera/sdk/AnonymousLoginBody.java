/*
 * Gson request body for anonymous login, serialised under the names apiKey, uuid and deviceId.
 * ClientServiceImpl.loginClient builds it from its three arguments, and only the constructor sets
 * the fields.
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnonymousLoginBody {

    @Expose
    @SerializedName("apiKey")
    private String apiKey;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    public AnonymousLoginBody(String apiKey, String uuid, String deviceId) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
