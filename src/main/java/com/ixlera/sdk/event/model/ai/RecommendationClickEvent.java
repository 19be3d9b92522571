/*
 * Builds the "recommendation.click" event in the "ai" category, filling its properties from
 * RecommendationSeenEvent.params so both events carry the same keys.
 */
package com.ixlera.sdk.event.model.ai;

import com.ixlera.sdk.event.Event;

public class RecommendationClickEvent extends Event {

    public RecommendationClickEvent(String label, String itemId, String name, String campaignId, String campaignHash) {
        super("ai", "recommendation.click", label, RecommendationSeenEvent.params(itemId, name, campaignId, campaignHash));
    }
}
