/*
 * Promotion statuses with their JSON names for Gson; UNKNOWN carries no SerializedName annotation.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

public enum PromotionStatus {
    @SerializedName("ASSIGNED")
    ASSIGNED,
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("REDEEMED")
    REDEEMED,
    UNKNOWN
}
