/*
 * Gson body with a single apiKey field; ClientServiceImpl.getClientById puts the refresh token
 * into it.
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientByIdRequest {

    @Expose
    @SerializedName("apiKey")
    private String apiKey;

    public ClientByIdRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
