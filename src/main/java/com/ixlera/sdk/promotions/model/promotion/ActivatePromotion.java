/*
 * Request body pairing a promotion uuid with an item uuid, both set once in the constructor and
 * serialized under those keys.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatePromotion {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("itemUuid")
    private String itemUuid;

    public ActivatePromotion(String uuid, String itemUuid) {
        this.uuid = uuid;
        this.itemUuid = itemUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getItemUuid() {
        return itemUuid;
    }
}
