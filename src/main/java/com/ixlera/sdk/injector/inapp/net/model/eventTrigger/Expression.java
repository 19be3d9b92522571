/*
 * Gson model pairing one Attribute with one Constraint, read from the keys attribute and
 * constraint. EventTrigger keeps a list of these.
 */
package com.ixlera.sdk.injector.inapp.net.model.eventTrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expression {

    /**
     * Either field is null when its key is missing from the JSON.
     */
    @SerializedName("attribute")
    @Expose
    private Attribute attribute;
    @SerializedName("constraint")
    @Expose
    private Constraint constraint;

    public Attribute getAttribute() {
        return attribute;
    }

    public Constraint getConstraint() {
        return constraint;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public void setConstraint(Constraint constraint) {
        this.constraint = constraint;
    }

}
