/*
 * Names the campaign and variant sent in the check-segment-and-render request, together with a
 * render flag. Gson serializes all three fields under their own names.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignDetails {
    @SerializedName("campaignHash")
    @Expose
    private String campaignHash;
    @SerializedName("variantId")
    @Expose
    private String variantId;

    @SerializedName("render")
    @Expose
    private Boolean render;

    /**
     * Arguments go in hash, variant id, render order. Any of them may be null, since nothing here
     * checks them.
     */
    public CampaignDetails(String campaignHash, String variantId, Boolean render){
        this.campaignHash = campaignHash;
        this.variantId = variantId;
        this.render = render;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public Boolean getRender() {
        return render;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setCampaignHash(String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setRender(Boolean render) {
        this.render = render;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
