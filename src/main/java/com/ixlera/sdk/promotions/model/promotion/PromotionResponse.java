/*
 * Holds the promotions list found under a response's "data" field.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionResponse {

    @Expose
    @SerializedName("data")
    private List<Promotion> promotions;

    public List<Promotion> getPromotions() {
        // A missing or null "data" field yields a new empty list, so callers never get null.
        return promotions != null ? promotions : new ArrayList<Promotion>();
    }
}
