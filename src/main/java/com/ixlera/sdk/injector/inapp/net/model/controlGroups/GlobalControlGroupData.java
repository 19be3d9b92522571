package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GlobalControlGroupData {

    @SerializedName("clientKnown")
    private Boolean clientKnown;
    @SerializedName("belongsToGlobalControlGroup")
    private HashMap<String, Boolean> controlGroupsHashmap;

    /**
     * Whether the server knows the client.
     */
    public Boolean getClientKnown() {
        return clientKnown;
    }

    /**
     * Set whether the server knows the client.
     * @param clientKnown - whether server knows about client or not
     */
    public void setClientKnown(Boolean clientKnown) {
        this.clientKnown = clientKnown;
    }

    /**
     * Global control group membership.
     * @return pairs in format controlGroupID:isClientIncluded
     */
    public HashMap<String, Boolean> getControlGroupsHashmap() {
        // Returns the map itself, not a copy; null when the JSON key was missing.
        return this.controlGroupsHashmap;
    }
}
