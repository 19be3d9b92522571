/*
 * Gson model for a content block: a type string and a list of Variant objects, read from the keys
 * type and variants.
 */
package com.ixlera.sdk.injector.inapp.net.model.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;

import java.util.List;

public class Contents {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Stays null, not empty, when the JSON omits variants, so callers must check for null before
     * iterating.
     */
    @SerializedName("variants")
    @Expose
    private List<Variant> variants = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }

}
