/*
 * Pairs a promotion's uuid and code; the constructor is the only code here that sets them, and
 * Gson maps them to the JSON names "uuid" and "code".
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionIdentifier {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("code")
    private String code;

    public PromotionIdentifier(String uuid, String code) {
        this.uuid = uuid;
        this.code = code;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }
}
