/*
 * Gson model of an auth reply. Fields missing from the JSON stay null or 0, and two getters fall
 * back between pairs of fields that may carry the same value under different names.
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("expiration")
    private long expiration;
    @Expose
    @SerializedName("expiresIn")
    private long expiresIn;
    @Expose
    @SerializedName("expiresAt")
    private long expiresAt;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientSecret")
    private String clientSecret;
    @Expose
    @SerializedName("customId")
    private String customId;

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        // Falls back to token when accessToken is absent: a reply with only token "abc" gives
        // "abc" here, and ClientServiceImpl stores that as the session token.
        return accessToken != null ? accessToken : token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiration() {
        return expiration;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresAt() {
        // Zero means expiresAt was absent, so expiration is used; an expiresAt of 0 therefore
        // cannot be told apart from a missing one.
        return expiresAt != 0 ? expiresAt : expiration;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getCustomId() {
        return customId;
    }
}
