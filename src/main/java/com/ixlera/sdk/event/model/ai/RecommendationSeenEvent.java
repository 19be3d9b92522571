/*
 * Builds the "recommendation.seen" event in the "ai" category, with the label given and a property
 * map of product, name and campaign fields.
 */
package com.ixlera.sdk.event.model.ai;

import com.ixlera.sdk.event.Event;

import java.util.HashMap;

public class RecommendationSeenEvent extends Event {

    public RecommendationSeenEvent(String label, String itemId, String name, String campaignId, String campaignHash) {
        super("ai", "recommendation.seen", label, params(itemId, name, campaignId, campaignHash));
    }

    /**
     * Package-private so the click event can build its properties the same way. itemId is stored
     * under "productId", and a null argument is stored as a null value, since HashMap allows that.
     */
    static HashMap<String, Object> params(String itemId, String name, String campaignId, String campaignHash) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", itemId);
        params.put("name", name);
        params.put("campaignId", campaignId);
        params.put("campaignHash", campaignHash);
        return params;
    }
}
