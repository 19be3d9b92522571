package com.ixlera.sdk;

import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.model.TokenRLM;

/**
 * The token-based half of the session state. A session "is active" in SessionManager's sense when
 * it must get a new token: it has none, or its token has expired.
 */
public abstract class ActivityComponent implements ClientSessionState {

    private boolean hasToken() {
        return getToken() != null && getToken().getRawJwt() != null;
    }

    private boolean isExpired() {
        return getToken().isExpired(BackendTimeSync.getInstance().toServerTime(new java.util.Date()).getTime());
    }

    @Override
    public boolean isActive() {
        return !hasToken() || isExpired();
    }

    @Override
    public boolean isLoggedIn() {
        return hasToken() && getToken().getTokenRLM() == TokenRLM.CLIENT;
    }

    @Override
    public boolean isAnonymous() {
        return hasToken() && getToken().getTokenRLM() == TokenRLM.ANONYMOUS;
    }

    @Override
    public boolean isRegistered() {
        return isLoggedIn();
    }

    @Override
    public boolean isSessionValid() {
        return hasToken() && !isExpired();
    }

    /**
     * A null token clears the session; otherwise the token is built from the values and stored.
     */
    @Override
    public void saveSession(String sessionToken, long ttl, String refreshToken, String role, String clientId, String secret) throws Exception {
        if (sessionToken == null) {
            saveToken(null);
            return;
        }
        saveToken(Token.createToken(sessionToken, ttl, refreshToken, role, clientId));
    }

    @Override
    public void endSession() {
        saveToken(null);
    }
}
