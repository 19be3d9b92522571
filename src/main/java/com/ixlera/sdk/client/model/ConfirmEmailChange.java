/*
 * Confirmation body pairing a token with the newsletter choice, both fixed at construction.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmEmailChange {

    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Primitive boolean, so it is always present in the JSON, unlike a null Boolean, which Gson
     * drops by default.
     */
    @Expose
    @SerializedName("newsletterAgreement")
    private boolean newsletterAgreement;

    public ConfirmEmailChange(String token, boolean newsletterAgreement) {
        this.token = token;
        this.newsletterAgreement = newsletterAgreement;
    }

    public String getToken() {
        return token;
    }

    public boolean getNewsletterAgreement() {
        return newsletterAgreement;
    }
}
