/*
 * Holds one campaign entry of the variants-and-segment check response, pairing a campaign hash
 * with its variant id and segment flag. Gson maps each field to the JSON key of the same name.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbxAndSegmentDetails {
    @SerializedName("campaignHash")
    @Expose
    private String campaignHash;
    @SerializedName("variantId")
    @Expose
    private String variantId;

    @SerializedName("isSegment")
    @Expose
    private Boolean isSegment;

    public String getCampaignHash() {
        return campaignHash;
    }

    public Boolean getIsSegment() {
        return isSegment;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setCampaignHash(String campaignHash) {
        this.campaignHash = campaignHash;
    }

    /**
     * Stores its argument in isSegment, the field serialized under "isSegment".
     */
    public void setIsSegment(Boolean render) {
        this.isSegment = render;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
