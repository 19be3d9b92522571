/*
 * Gson model with a type string and a constant that may be of any JSON type.
 */
package com.ixlera.sdk.injector.inapp.net.model.eventTrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("constant")
    @Expose
    private Object constant;

    public Object getConstant() {
        return constant;
    }

    public String getType() {
        return type;
    }

    public void setConstant(Object constant) {
        this.constant = constant;
    }

    public void setType(String type) {
        this.type = type;
    }

}
