/*
 * Mutable holder of one sign-in's values; both setters return this, so either can end a map step.
 * Several getters are aliases that read the same field, and that is how ClientServiceImpl's values
 * come back out.
 */
package com.ixlera.sdk;

/**
 * The session values of a sign-in, filled from an AuthResponse.
 */
public class AuthResult {

    private String token;
    private long expiration;
    private String realm;
    private String origin;
    private String clientId;
    private String customId;
    private String clientSecret;

    /**
     * Arguments in the order of saveSession: token, expiration, realm, origin, client id, secret.
     */
    public AuthResult updateFrom(String token, String realm, long expiration, String origin, String clientId, String clientSecret) {
        // As ClientServiceImpl calls it, realm receives the refresh token, expiration the
        // expiresIn value and origin the token type; getRefreshToken and getTokenType read them
        // back from those fields.
        this.token = token;
        this.realm = realm;
        this.expiration = expiration;
        this.origin = origin;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        return this;
    }

    /**
     * Unlike updateFrom, this takes the expiration second and sets customId instead of
     * clientSecret, leaving clientSecret as it was.
     */
    public AuthResult fill(String token, long expiration, String realm, String origin, String clientId, String customId) {
        this.token = token;
        this.expiration = expiration;
        this.realm = realm;
        this.origin = origin;
        this.clientId = clientId;
        this.customId = customId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return token;
    }

    public long getExpiration() {
        return expiration;
    }

    public long getExpiresAt() {
        return expiration;
    }

    public String getRealm() {
        return realm;
    }

    public String getRefreshToken() {
        return realm;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTokenType() {
        return origin;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCustomId() {
        return customId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
