/*
 * Gson-mapped record of a campaign's hash, title, type and variant, all fixed at construction;
 * being Serializable lets it be stored in an intent. buildParams turns it into tracker parameters.
 */
package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.event.TrackerParams;

import java.io.Serializable;

/**
 * The campaign a push belongs to; travels with the notification's intents.
 */
public class Campaign implements Serializable {

    @Expose
    @SerializedName("hashId")
    private String hashId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("variantId")
    private String variantId;

    public Campaign(String hashId, String title, String type, String variantId) {
        this.hashId = hashId;
        this.title = title;
        this.type = type;
        this.variantId = variantId;
    }

    public String getHashId() {
        return hashId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVariantId() {
        return variantId;
    }

    /**
     * Renames for tracking: hashId goes out as id, type as campaignType and title as
     * campaignTitle, while variantId keeps its name.
     */
    public TrackerParams buildParams() {
        return new TrackerParams.Builder()
                .add("id", hashId)
                .add("variantId", variantId)
                .add("campaignType", type)
                .add("campaignTitle", title)
                .build();
    }
}
