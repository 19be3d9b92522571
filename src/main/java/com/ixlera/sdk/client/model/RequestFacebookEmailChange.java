/*
 * Email change request for a Facebook-linked profile, backed by a Facebook token instead of a
 * password. Unlike RequestEmailChange, it sends no device id.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestFacebookEmailChange {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("facebookToken")
    private String facebookToken;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Arguments run email, token, uuid.
     */
    public RequestFacebookEmailChange(String email, String facebookToken, String uuid) {
        this.email = email;
        this.facebookToken = facebookToken;
        this.uuid = uuid;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public String getUuid() {
        return uuid;
    }
}
