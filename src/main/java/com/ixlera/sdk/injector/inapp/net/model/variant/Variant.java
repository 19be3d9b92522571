/*
 * Gson fills the fields from the named JSON keys. @Expose matters only to a Gson built to skip
 * fields without it.
 */
package com.ixlera.sdk.injector.inapp.net.model.variant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One version of an in-app message: its share of the audience and the HTML it shows.
 */
public class Variant {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("percent")
    private Integer percent;
    @Expose
    @SerializedName("isDynamic")
    private Boolean isDynamic;
    @Expose
    @SerializedName("content")
    private String content;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * A missing percent reads as 0, so callers summing the shares never see null.
     */
    public Integer getPercent() {
        return percent != null ? percent : 0;
    }

    /**
     * A missing flag reads as false, so a variant counts as dynamic only when the JSON says true.
     */
    public Boolean getIsDynamic() {
        return isDynamic != null && isDynamic;
    }

    public String getContent() {
        return content;
    }
}
