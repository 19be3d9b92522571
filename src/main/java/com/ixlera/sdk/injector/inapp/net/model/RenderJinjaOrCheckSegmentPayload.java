/*
 * Request body of the check-segment-and-render call, pairing the template context with the
 * campaign details under the keys context and campaign.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenderJinjaOrCheckSegmentPayload {

    @SerializedName("campaign")
    @Expose
    private CampaignDetails campaign;
    @SerializedName("context")
    @Expose
    private RenderJinjaContext context;

    /**
     * Takes context first and campaign second, the reverse of the field order. Both are stored as
     * given and may be null.
     */
    public RenderJinjaOrCheckSegmentPayload(RenderJinjaContext context, CampaignDetails campaign){
        this.context = context;
        this.campaign = campaign;
    }

    public CampaignDetails getCampaign() {
        return campaign;
    }

    public RenderJinjaContext getContext() {
        return context;
    }

    public void setCampaign(CampaignDetails campaign) {
        this.campaign = campaign;
    }

    public void setContext(RenderJinjaContext context) {
        this.context = context;
    }
}
