/*
 * Wraps the variants-and-segment check response. data holds the per-campaign results, and errors
 * lists failures tied to a campaign hash and variant. Either field stays null when its key is
 * missing from the JSON.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAbxAndSegment {

    @SerializedName("data")
    @Expose
    private CheckAbxAndSegmentData data;
    @SerializedName("errors")
    @Expose
    private List<InAppApiError> errors;

    public CheckAbxAndSegmentData getData() {
        return data;
    }

    public List<InAppApiError> getErrors() {
        return errors;
    }

    public void setData(CheckAbxAndSegmentData data) {
        this.data = data;
    }

    public void setErrors(List<InAppApiError> errors) {
        this.errors = errors;
    }
}
