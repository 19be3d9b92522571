/*
 * Promotion types with their JSON names for Gson; UNKNOWN is the one constant without a
 * SerializedName annotation.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

public enum PromotionType {
    @SerializedName("GENERAL")
    GENERAL,
    @SerializedName("CUSTOM")
    CUSTOM,
    @SerializedName("MEMBERS_ONLY")
    MEMBERS_ONLY,
    @SerializedName("HANDBILL")
    HANDBILL,
    UNKNOWN
}
