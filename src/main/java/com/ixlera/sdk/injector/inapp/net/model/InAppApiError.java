/*
 * Describes one error from an in-app API response: the campaign hash and variant it concerns, an
 * error code and a message. There are no setters or constructor, so outside code can only read
 * these values.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InAppApiError {
    @SerializedName("campaignHash")
    @Expose
    private String campaignHash;
    @SerializedName("variantId")
    @Expose
    private String variantId;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("message")
    @Expose
    private String message;

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getVariantId() {
        return variantId;
    }
}
