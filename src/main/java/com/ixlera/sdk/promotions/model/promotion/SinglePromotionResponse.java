/*
 * Wraps the single promotion in a response's "data" field; the getter returns null when that field
 * is absent.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SinglePromotionResponse {

    @Expose
    @SerializedName("data")
    private Promotion promotion;

    public Promotion getPromotion() {
        return promotion;
    }
}
