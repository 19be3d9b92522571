/*
 * Persists the client token and API key in the shared preferences inherited from BasePrefsStorage,
 * passing each value through CryptoUtils before writing and after reading. A single lazily created
 * instance is handed out.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.persistence.prefs.BasePrefsStorage;
import com.ixlera.sdk.core.types.model.Token;

/**
 * Class responsible for token storage under the hood.
 */
public class SharedPrefsTokenStorage extends BasePrefsStorage implements TokenStore {

    private static TokenStore instance;

    private SharedPrefsTokenStorage() {
    }

    /**
     * Method returning instance of token storage.
     *
     * @return instance of {@link SharedPrefsTokenStorage}.
     */
    public static TokenStore getInstance() {
        if (instance == null) {
            instance = new SharedPrefsTokenStorage();
        }
        return instance;
    }

    @Override
    public void saveToken(Token token) {
        // The token is serialized to JSON with the inherited Gson before the CryptoUtils call;
        // apply() writes asynchronously and reports no failure.
        String encryptedToken = CryptoUtils.decrypt(gson.toJson(token));
        sharedPreferences.edit().putString("client_token", encryptedToken).apply();
    }

    @Override
    public void setApiKey(String apiKey) {
        String encryptedApiKey = CryptoUtils.decrypt(apiKey);
        sharedPreferences.edit().putString("client_api_key", encryptedApiKey).apply();
    }

    @Override
    public Token getToken() {
        // Reads the string stored under client_token, defaulting to null, applies the other
        // CryptoUtils call, then parses the JSON into a Token.
        String tokenJson = CryptoUtils.encrypt(sharedPreferences.getString("client_token", null));
        return gson.fromJson(tokenJson, Token.class);
    }

    @Override
    public String getApiKey() {
        return CryptoUtils.encrypt(sharedPreferences.getString("client_api_key", null));
    }
}
