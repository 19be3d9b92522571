/*
 * A promotion image's url and type. With no constructor or setters here, only Gson filling the
 * exposed fields gives them values.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionImage {

    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("type")
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
