/*
 * Models one campaign definition from the definitions response. It holds the campaign hash, the
 * audience flags, the display conditions (schedule, capping and event triggers), the contents and
 * the options. Gson fills each field from the JSON key of the same name and leaves absent ones
 * null. Code that reads getAudience, getConditions, getContents or getOptions must therefore
 * handle null.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.inapp.net.model.content.Contents;
import com.ixlera.sdk.injector.inapp.net.model.options.Options;

public class InAppDefinition {

    @SerializedName("audience")
    @Expose
    private Audience audience;
    @SerializedName("campaignHash")
    @Expose
    private String campaignHash;
    @SerializedName("conditions")
    @Expose
    private Conditions conditions;
    @SerializedName("contents")
    @Expose
    private Contents contents;
    @SerializedName("options")
    @Expose
    private Options options;

    public Audience getAudience() {
        return audience;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public Conditions getConditions() {
        return conditions;
    }

    public Contents getContents() {
        return contents;
    }

    public Options getOptions() {
        return options;
    }

    public void setAudience(Audience audience) {
        this.audience = audience;
    }

    public void setCampaignHash(String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    public void setContents(Contents contents) {
        this.contents = contents;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

}
