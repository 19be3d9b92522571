/*
 * Extends ClientSessionState with storage for the client id, refresh token and client secret. It
 * adds lookups of the access token and client uid, free-form session key-value pairs, and an
 * endSession overload that takes an end reason.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

public interface ClientSessionController extends ClientSessionState {
    boolean isSessionActive();
    boolean isTokenExpired();
    void saveClientId(String clientId);
    String getClientId();
    void clearSession();
    void saveRefreshToken(String refreshToken);
    void reset();
    String getAccessToken();
    String getClientUid();
    String getClientSecret();
    void saveClientSecret(String clientSecret);
    void saveSessionValue(String key, String value);
    String getSessionValue(String key);
    void endSession(ClientSessionEndReason reason);
}
