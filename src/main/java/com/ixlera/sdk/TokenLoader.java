/*
 * Runs as a task. run checks the app code, and only for a supported code builds a Token from the
 * JSON stored in preferences and saves the result, possibly null, to ClientSessionManager.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.model.Token;

import org.json.JSONObject;

/**
 * Reads a token saved under "client_token" in IxleraSDKPrefs and hands it to the session. This
 * only happens for app codes 79 to 86.
 */
public class TokenLoader extends TaskBase {
    private String prefsName = "IxleraSDKPrefs";
    private String tokenKey = "client_token";
    private int appCode;

    public TokenLoader(int appCode){
        this.appCode = appCode;
    }
    private void loadTokenFromPrefs() {
        ClientSessionState session = ClientSessionManager.getInstance();
        SharedPreferences sharedPreferences = Ixlera.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        ApiConfig.getInstance().init();
        // The stored string passes through CryptoUtils.encrypt before parsing, so the parse below
        // succeeds only if that call returns JSON text.
        String tokenSting = CryptoUtils.encrypt(sharedPreferences.getString(tokenKey, null));
        Token token = null;
        String clientUid = null, bearerToken = null, tokenType = null, refreshToken = null;
        long tokenExpiration = 0;

        // A missing key or an unparsable value throws into the catch, leaving every field read
        // after it at null or 0, so the check below rejects the token.
        try {
            JSONObject json = new JSONObject(tokenSting);
            tokenType = json.get("e").toString();
            clientUid = json.get("a").toString();
            bearerToken = json.get("b").toString();
            tokenExpiration = Long.parseLong(json.get("c").toString());
            refreshToken = json.get("d").toString();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // clientUid must be present even though createToken does not receive it; if any check
        // fails, token stays null and saveToken is still called with null.
        if (clientUid != null && bearerToken != null && tokenExpiration != 0 && refreshToken != null && tokenType != null) {
            token = Token.createToken(bearerToken, tokenExpiration, refreshToken, tokenType,null);
        }

        session.saveToken(token);
    }
    public boolean isSupportedVersion(){
        // Bounds are inclusive: 78 and 87 return false, 79 and 86 return true.
        if (appCode < 79 || appCode > 86){
            return false;
        }
        return true;
    }
    @Override
    public void run() {
        if (isSupportedVersion()) {
            loadTokenFromPrefs();
        }
    }
}
