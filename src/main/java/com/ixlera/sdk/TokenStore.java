/*
 * Saves and returns one Token and one API key.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.types.model.Token;

public interface TokenStore {
    void saveToken(Token token);
    Token getToken();
    void setApiKey(String apiKey);
    String getApiKey();
}
