/*
 * Immutable holder of a host-supplied token and its metadata: raw token string, client id,
 * creation and expiry dates, origin, realm text, uuid and custom id. The constructor stores each
 * argument as given, without checks. The getters return those same references. The Date objects
 * are shared with the caller, so changing one afterwards changes what this payload reports.
 */
package com.ixlera.sdk.core.types.model;

import java.util.Date;

/**
 * A token the host application obtained itself, handed to the SDK as the client's session.
 */
public class TokenPayload {

    private final String tokenString;
    private final String clientId;
    private final Date creationDate;
    private final Date expirationDate;
    private final TokenOrigin origin;
    /**
     * Kept as raw text, unlike Token, which maps the realm to TokenRLM.
     */
    private final String rlm;
    private final String uuid;
    private final String customId;

    public TokenPayload(String tokenString, String clientId, Date creationDate, Date expirationDate,
                        TokenOrigin origin, String rlm, String uuid, String customId) {
        this.tokenString = tokenString;
        this.clientId = clientId;
        this.creationDate = creationDate;
        this.expirationDate = expirationDate;
        this.origin = origin;
        this.rlm = rlm;
        this.uuid = uuid;
        this.customId = customId;
    }

    public String getTokenString() {
        return tokenString;
    }

    public String getClientId() {
        return clientId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public TokenOrigin getOrigin() {
        return origin;
    }

    public String getRlm() {
        return rlm;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomId() {
        return customId;
    }
}
