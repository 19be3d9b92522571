/*
 * Gson model for one error entry tied to a group, carrying the groupId, error and message strings.
 * All three are read-only and null for any key missing from the JSON.
 */
package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalControlGroupError {

    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("message")
    @Expose
    private String message;

    public String getError() {
        return error;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

}
