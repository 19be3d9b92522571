/*
 * Request body for the variants-and-segment check, listing which campaign hashes the server should
 * test for segment membership and which for A/B variant assignment.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAbxAndSegmentPayload {

    /**
     * The first list becomes campaignHashesForSegmentCheck and the second
     * campaignHashesForAbxVariantCheck, so swapping the arguments sends each hash to the wrong
     * check. Both lists are kept by reference, so later changes by the caller show up in the
     * serialized body.
     */
    public CheckAbxAndSegmentPayload(List<String> campaignsHashesForSegment, List<String> variantHashesForAbx) {
        this.campaignHashesForSegmentCheck = campaignsHashesForSegment;
        this.campaignHashesForAbxVariantCheck = variantHashesForAbx;
    }

    @SerializedName("campaignHashesForSegmentCheck")
    @Expose
    private List<String> campaignHashesForSegmentCheck;
    @SerializedName("campaignHashesForAbxVariantCheck")
    @Expose
    private List<String> campaignHashesForAbxVariantCheck;

    public List<String> getCampaignHashesForAbxVariantCheck() {
        return campaignHashesForAbxVariantCheck;
    }

    public List<String> getCampaignHashesForSegmentCheck() {
        return campaignHashesForSegmentCheck;
    }

    public void setCampaignHashesForAbxVariantCheck(List<String> campaignHashesForAbxVariantCheck) {
        this.campaignHashesForAbxVariantCheck = campaignHashesForAbxVariantCheck;
    }

    public void setCampaignHashesForSegmentCheck(List<String> campaignHashesForSegmentCheck) {
        this.campaignHashesForSegmentCheck = campaignHashesForSegmentCheck;
    }
}
