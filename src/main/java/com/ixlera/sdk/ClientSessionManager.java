/*
 * Singleton ClientSessionController that keeps the current Token both in memory and in a
 * TokenStore, and hands most other session values to IdentityManager. The API key is read from
 * Ixlera on construction. If it differs from the stored key, an SDK setting decides whether the
 * session is ended or the change is only announced.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

public class ClientSessionManager extends ActivityComponent implements ClientSessionController {

    private static ClientSessionController instance;
    private final TokenStore tokenStore;
    private String apiKey;
    private Token token;
    private final IdentityManager identityManager;

    private ClientSessionManager() {
        // The token store must be assigned first, because the token is read from it and setApiKey
        // compares against the key it holds.
        tokenStore = SharedPrefsTokenStorage.getInstance();
        token = tokenStore.getToken();
        setApiKey(Ixlera.getClientApiKey());
        identityManager = IdentityManager.getInstance();
    }

    public static ClientSessionController getInstance() {
        if (instance == null) {
            instance = new ClientSessionManager();
        }
        return instance;
    }

    @Override
    public boolean isSessionActive() {
        // Answers with IdentityManager's opt-in state.
        return identityManager.isOptedIn();
    }
    @Override
    public boolean isTokenExpired() {
        // Answers with IdentityManager's opt-out state, not with any token expiry time.
        return identityManager.isOptedOut();
    }

    @Override
    public void saveClientId(String clientUuid) {
        identityManager.setHash(clientUuid);
    }

    @Override
    public String getClientId() {
        // Null until a token has been loaded from the store or saved.
        return token != null
                ? token.getClientId()
                : null;
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        identityManager.initStorage(refreshToken);
    }

    @Override
    public void reset() {
        // Does what clearSession does and also resets SessionEventRegistry.
        identityManager.persistIdentity();
        SessionEventRegistry.getInstance().reset();
    }

    @Override
    public Token getToken() {
        return token;
    }

    @Override
    public String getAccessToken() {
        return identityManager.getDefaultHash();
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public String getClientUid() {
        return identityManager.getUuid();
    }

    @Override
    public String getClientSecret() {
        return identityManager.getHashValue();
    }

    @Override
    public void saveClientSecret(String clientSecret) {
        identityManager.setUuid(clientSecret);
    }

    @Override
    public void saveSessionValue(String key, String value) {
        identityManager.setIdentity(key, value);
    }

    @Override
    public String getSessionValue(String key) {
        return identityManager.resolveIdentity(key);
    }

    @Override
    public void clearSession() {
        identityManager.persistIdentity();
    }

    @Override
    public void endSession(ClientSessionEndReason reason) {
        // Runs the no-argument endSession first and only then posts the reason on SessionEventBus.
        endSession();
        SessionEventBus.getInstance().post(reason);
    }

    @Override
    public void saveToken(Token token) {
        // Keeps the in-memory token, which getToken and getClientId read, in step with the stored
        // one.
        this.token = token;
        tokenStore.saveToken(token);
    }

    @Override
    public void setApiKey(@NonNull String apiKey) {
        this.apiKey = apiKey;

        boolean shouldEndSessionOnNewApiKey = Ixlera.settings.sdk.shouldDestroySessionOnApiKeyChange;

        String storedApiKey = tokenStore.getApiKey();
        // A null stored key, as on first run, or an equal key skips both branches. For stored "A"
        // and new "B", the session ends when the setting is true; otherwise listeners are told
        // about "B".
        if (storedApiKey != null && !storedApiKey.equals(apiKey)) {
            if (shouldEndSessionOnNewApiKey) {
                // End session with current api key and then set new api key
                endSession();
            } else {
                ApiKeyChangeNotifier.getInstance().notifyApiKeyChanged(apiKey);
            }
        }
        // The new key is written in every case, including when it is unchanged.
        tokenStore.setApiKey(apiKey);
    }
}
