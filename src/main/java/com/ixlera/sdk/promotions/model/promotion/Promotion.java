/*
 * Gson model of one promotion, filled from fields marked @Expose: identity, code, status, type,
 * texts, images, free-form params and expiry. Two getters guard against absent JSON: getType falls
 * back to UNKNOWN and getImages to an empty list. The other getters, params included, may return
 * null.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Promotion {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("status")
    private PromotionStatus status;
    @Expose
    @SerializedName("type")
    private PromotionType type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("images")
    private List<PromotionImage> images;
    /**
     * Values are whatever Gson made of the JSON, so callers must check each value's type before
     * use.
     */
    @Expose
    @SerializedName("params")
    private HashMap<String, Object> params;
    @Expose
    @SerializedName("expireAt")
    private Date expireAt;

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }

    public PromotionStatus getStatus() {
        return status;
    }

    /**
     * A type the SDK does not know reads as UNKNOWN.
     */
    public PromotionType getType() {
        return type != null ? type : PromotionType.UNKNOWN;
    }

    public String getName() {
        return name;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDescription() {
        return description;
    }

    public List<PromotionImage> getImages() {
        // A fresh empty list comes back on each call when images is absent, so adding to it
        // changes nothing stored.
        return images != null ? images : new ArrayList<PromotionImage>();
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public Date getExpireAt() {
        return expireAt;
    }
}
