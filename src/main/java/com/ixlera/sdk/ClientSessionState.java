/*
 * Describes the session state shared by session controllers: status checks, saving a session or
 * token, the API key, and ending the session.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import com.ixlera.sdk.core.types.model.Token;

public interface ClientSessionState {

    boolean isActive();

    boolean isLoggedIn();

    boolean isAnonymous();

    boolean isRegistered();

    boolean isSessionValid();

    /**
     * Declared to throw Exception, so callers must handle a failure to save.
     */
    void saveSession(String sessionToken, long ttl, String refreshToken, String role, String clientId, String secret) throws Exception;

    void saveToken(Token token);

    Token getToken();

    String getApiKey();

    void setApiKey(@NonNull String apiKey);

    void endSession();
}
