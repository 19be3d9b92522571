/*
 * Holds what a host needs in order to supply values for a dynamic in-app message: the campaign
 * hash, variant id, extra data and whether it is a test.
 */
package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

/**
 * What the host is asked to fill in before a dynamic in-app message is rendered.
 */
public class InAppMessageData {

    private final String campaignHash;
    private final String variantId;
    /**
     * Keeps the caller's map itself and not a copy, so later changes to that map show through
     * getAdditionalData.
     */
    private final HashMap<String, Object> additionalData;
    private final boolean isTest;

    public InAppMessageData(String campaignHash, String variantId, HashMap<String, Object> additionalData, boolean isTest) {
        this.campaignHash = campaignHash;
        this.variantId = variantId;
        this.additionalData = additionalData;
        this.isTest = isTest;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getVariantId() {
        return variantId;
    }

    public HashMap<String, Object> getAdditionalData() {
        return additionalData;
    }

    public boolean isTest() {
        return isTest;
    }
}
