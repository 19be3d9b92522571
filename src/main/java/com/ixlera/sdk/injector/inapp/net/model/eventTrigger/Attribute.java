package com.ixlera.sdk.injector.inapp.net.model.eventTrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One parameter of an expression; param and type are raw, unvalidated strings from the JSON, and
 * each is null when missing.
 */
public class Attribute {

    @SerializedName("param")
    @Expose
    private String param;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * 
     * Name of the parameter
     * 
     */
    public String getParam() {
        return param;
    }

    /**
     * 
     * Type of the parameter
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * Name of the parameter
     * 
     */
    public void setParam(String param) {
        this.param = param;
    }

    /**
     * 
     * Type of the parameter
     * 
     */
    public void setType(String type) {
        this.type = type;
    }

}
