/*
 * Single-token body, fixed at construction and written by Gson under the key token.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmClient {

    @Expose
    @SerializedName("token")
    private String token;

    public ConfirmClient(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
