/*
 * Holds the JSON body of a login with a Facebook token. Its six values are set once in the
 * constructor. Gson writes each one under its @SerializedName key, and those keys are the wire
 * contract, so renaming a Java field leaves the JSON unchanged.
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

public class FacebookLoginBody {

    @Expose
    @SerializedName("facebookToken")
    private String facebookToken;
    @Expose
    @SerializedName("apiKey")
    private String apiKey;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("agreements")
    private Agreements agreements;
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Values are stored without checks. With Gson's default settings a null value is omitted from
     * the JSON rather than sent as null.
     */
    public FacebookLoginBody(String facebookToken, String apiKey, String uuid, String deviceId, Agreements agreements, Attributes attributes) {
        this.facebookToken = facebookToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.agreements = agreements;
        this.attributes = attributes;
    }

    public String getFacebookToken() {
        return facebookToken;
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

    public Agreements getAgreements() {
        return agreements;
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
