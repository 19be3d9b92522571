/*
 * Gson request body for a recommendation call: one product id, a list of product ids, the client's
 * uuid (sent under "clientUUID") and free-form parameters. Each field has a plain getter and
 * setter with no checks. Any field never set stays null.
 */
package com.ixlera.sdk.content.model.recommendation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RecommendationRequestBody {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productIds")
    private List<String> productIds;
    @Expose
    @SerializedName("clientUUID")
    private String clientUuid;
    @Expose
    @SerializedName("params")
    private HashMap<String, Object> params;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in the body.
     */
    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
