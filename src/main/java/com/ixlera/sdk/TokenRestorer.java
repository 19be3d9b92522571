/*
 * Restores the saved client token into the session manager when the task runs, gated by
 * isSupported.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.model.Token;

public class TokenRestorer extends TaskBase {

    private int apiLevel;
    private String tokenKey;
    private String prefsName;


    public TokenRestorer(int apiLevel){
        super();
        prefsName = "IxleraSDKPrefs";
        tokenKey = "client_token";
        this.apiLevel = apiLevel;
    }

    private void restoreToken(){
        ClientSessionState session = ClientSessionManager.getInstance();
        SharedPreferences prefs = Ixlera.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Gson gson = ApiConfig.getInstance().getGson();
        // The string stored under client_token goes through CryptoUtils.encrypt and is then parsed
        // by Gson into a Token.
        Token token = gson.fromJson(CryptoUtils.encrypt(prefs.getString(tokenKey, null)), Token.class);
        if (token != null) {
            try {
                String customId = token.retrieveCustomIdFromJWT();
                // The token is rebuilt from its own fields plus the custom id read from its JWT,
                // so the session token carries that id.
                token = Token.createToken(token.getRawJwt(), token.getExpirationUnixTime(),
                        token.getTokenRLM().getRlm(), token.getOrigin().getOrigin(), customId);
            }catch(Exception e){
                // the stored token could not be rebuilt, so it is discarded
                token = null;
            }

        }
        // This runs whether or not a token was restored, so the session receives null when
        // rebuilding failed.
        session.saveToken(token);
    }

    @Override
    public void run() {
        if(isSupported()) {
            restoreToken();
        }
    }

    public boolean isSupported() {
        return apiLevel <= 129;
    }
}
