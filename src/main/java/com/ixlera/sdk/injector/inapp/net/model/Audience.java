/*
 * Carries a campaign definition's two audience flags, isSegment and forceSegment, as nullable
 * Booleans that Gson reads and writes under the same JSON names.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Audience {

    @SerializedName("forceSegment")
    @Expose
    private Boolean forceSegment;
    @SerializedName("isSegment")
    @Expose
    private Boolean isSegment;

    /**
     * Takes isSegment first and forceSegment second, the reverse of the field order.
     */
    public Audience(Boolean isSegment, Boolean forceSegment){
        this.isSegment = isSegment;
        this.forceSegment = forceSegment;
    }

    public Boolean getForceSegment() {
        return forceSegment;
    }

    public Boolean getIsSegment() {
        return isSegment;
    }

    public void setForceSegment(Boolean forceSegment) {
        this.forceSegment = forceSegment;
    }

    public void setIsSegment(Boolean isSegment) {
        this.isSegment = isSegment;
    }
}
