/*
 * Response model filled only by Gson: it has no constructor or setters, so every field gets its
 * value from deserialization and is read through getters.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionalAuthResponse {

    /**
     * Kept as a raw String, not as the ConditionalAuthenticationStatus enum.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("conditions")
    private List<Object> conditions;
    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Primitive long, so a response without this key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("expiration")
    private long expiration;
    /**
     * The JSON key rlm maps to realm.
     */
    @Expose
    @SerializedName("rlm")
    private String realm;
    @Expose
    @SerializedName("origin")
    private String origin;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("clientId")
    private String clientId;

    public String getStatus() {
        return status;
    }

    public List<Object> getConditions() {
        return conditions;
    }

    public String getToken() {
        return token;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getRealm() {
        return realm;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCustomId() {
        return customId;
    }

    public String getClientId() {
        return clientId;
    }
}
