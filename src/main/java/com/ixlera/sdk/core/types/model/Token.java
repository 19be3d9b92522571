/*
 * Builds a token from a raw JWT plus the realm, origin and custom id given alongside it, and reads
 * claims from the JWT's middle part. createToken maps the realm and origin strings to enums,
 * falling back to ANONYMOUS and UNKNOWN for unmatched or null text. It copies clientId out of the
 * payload once, while retrieveCustomIdFromJWT decodes the payload again on each call. decodeClaims
 * turns every decoding failure into null, so callers check for null rather than catching
 * exceptions.
 */
package com.ixlera.sdk.core.types.model;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

/**
 * A client's JWT with the values the SDK reads from it. expirationUnixTime is in milliseconds.
 */
public class Token {

    @Expose
    @SerializedName("rawJwt")
    private String rawJwt;
    @Expose
    @SerializedName("expirationUnixTime")
    private long expirationUnixTime;
    @Expose
    @SerializedName("rlm")
    private TokenRLM tokenRLM;
    @Expose
    @SerializedName("origin")
    private TokenOrigin origin;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("clientId")
    private String clientId;

    /**
     * Private, so code outside builds tokens through createToken, while Gson can still use it when
     * reading stored tokens.
     */
    private Token() {
    }

    public static Token createToken(String rawJwt, long expirationUnixTime, String rlm, String origin, String customId) {
        Token token = new Token();
        token.rawJwt = rawJwt;
        token.expirationUnixTime = expirationUnixTime;
        // Matching ignores case, e.g. "CLIENT" gives CLIENT, while null or any unmatched text
        // gives ANONYMOUS.
        token.tokenRLM = TokenRLM.getByRlm(rlm);
        // Unmatched or null origin text gives UNKNOWN.
        token.origin = TokenOrigin.getByOrigin(origin);
        token.customId = customId;
        JsonObject claims = decodeClaims(rawJwt);
        // clientId stays null when the JWT cannot be decoded, has no clientId claim, or that claim
        // is JSON null.
        if (claims != null && claims.has("clientId") && !claims.get("clientId").isJsonNull()) {
            token.clientId = claims.get("clientId").getAsString();
        }
        return token;
    }

    /**
     * The JWT's middle part, base64url-decoded and parsed as JSON; null when it is not a JWT.
     */
    static JsonObject decodeClaims(String rawJwt) {
        if (rawJwt == null) return null;
        // split takes a regex, so the dot is escaped. "a.b.c" gives three parts with the payload
        // at index 1, while "abc" or "a." gives one part and so null.
        String[] parts = rawJwt.split("\\.");
        if (parts.length < 2) return null;
        try {
            // JWT parts are base64url without padding, which is why URL_SAFE and NO_PADDING are
            // set.
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String retrieveCustomIdFromJWT() {
        JsonObject claims = decodeClaims(rawJwt);
        // Reads the JWT on each call and does not use the customId field set in createToken. It
        // gives null in the same cases as clientId.
        if (claims == null || !claims.has("customId") || claims.get("customId").isJsonNull()) {
            return null;
        }
        return claims.get("customId").getAsString();
    }

    public boolean isExpired(long nowMillis) {
        // Both values are epoch milliseconds, and the expiry instant itself counts as expired,
        // e.g. expiry 1000 with now 1000 gives true.
        return expirationUnixTime <= nowMillis;
    }

    public String getRawJwt() {
        return rawJwt;
    }

    public long getExpirationUnixTime() {
        return expirationUnixTime;
    }

    public TokenRLM getTokenRLM() {
        return tokenRLM;
    }

    public TokenOrigin getOrigin() {
        return origin;
    }

    public String getCustomId() {
        return customId;
    }

    public String getClientId() {
        return clientId;
    }
}
