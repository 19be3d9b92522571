/*
 * Gson model for a response envelope. It holds a GlobalControlGroupData payload under data and a
 * list of InAppApiError under errors, and it is read-only because no setters exist.
 */
package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.inapp.net.model.InAppApiError;

import java.util.List;

public class CheckGlobalControlGroup {

    @SerializedName("data")
    @Expose
    private GlobalControlGroupData data;
    /**
     * Null when the JSON has no errors key.
     */
    @SerializedName("errors")
    @Expose
    private List<InAppApiError> errors;

    /**
     * Response data
     */
    public GlobalControlGroupData getData() {
        return data;
    }

    /**
     * Errors list
     */
    public List<InAppApiError> getErrors() {
        return errors;
    }
}
