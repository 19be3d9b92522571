/*
 * Wraps the definitions response, whose data key holds the list of in-app campaign definitions;
 * the list is null when that key is missing.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefinitionSegments {

    @SerializedName("data")
    @Expose
    private List<InAppDefinition> data = null;

    public List<InAppDefinition> getData() {
        return data;
    }

    public void setData(List<InAppDefinition> data) {
        this.data = data;
    }

}
