package com.ixlera.sdk;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import java.util.HashMap;

/**
 * private payload DTO that describes new client record
 */
public final class ClientPayload {

    /**
     * Gson serializes these fields under the names given in the annotations.
     */
    @SerializedName("accessToken")
    private final String accessToken;
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("customId")
    private String customId;
    @SerializedName("agreements")
    private Agreements agreements;
    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    /**
     * Instantiates new payload DTO
     *
     * @param accessToken 'access token'
     * @param apiKey 'API key' required
     * @param uuid 'UUID' required
     * @param deviceId 'device ID' required
     * @param customIdentifier 'hash' optional
     * @param agreements 'agreements' optional
     * @param attributes 'attributes' optional
     */
    public ClientPayload(String accessToken, String apiKey, String uuid, String deviceId, String customIdentifier, Agreements agreements, Attributes attributes) {
        this.accessToken = accessToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        // Optional fields stay null when not supplied. With Gson's default settings, null fields
        // are left out of the JSON.
        if (customIdentifier != null)
            this.customId = customIdentifier;
        if (agreements != null)
            this.agreements = agreements;
        // Only the properties map of Attributes is sent, not the wrapper object.
        if (attributes != null)
            this.attributes = attributes.getProperties();
    }
}
