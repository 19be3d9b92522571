/*
 * Gson model of a recommendation response: a name, campaign id, correlation id and the recommended
 * items read from the "data" key. Gson fills the fields, and there are no setters.
 */
package com.ixlera.sdk.content.model.recommendation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;

import java.util.ArrayList;
import java.util.List;

public class RecommendationResponse {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("campaignId")
    private String campaignId;
    @Expose
    @SerializedName("correlationId")
    private String correlationId;
    @Expose
    @SerializedName("data")
    private List<Recommendation> recommendations;

    public String getName() {
        return name;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Gives a new empty list when "data" was missing or null, so callers can loop without a null
     * check. Adding to that empty list does not change the response.
     */
    public List<Recommendation> getRecommendations() {
        return recommendations != null ? recommendations : new ArrayList<Recommendation>();
    }
}
