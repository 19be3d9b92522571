/*
 * Gson model pairing a capping type string with a CappingDefinition. Both fields are set by the
 * constructor, or by Gson from the keys type and definition, and either can be replaced later
 * through its setter.
 */
package com.ixlera.sdk.injector.inapp.net.model.capping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capping {

    public Capping(String type, CappingDefinition definition) {
        super();
        this.type = type;
        this.definition = definition;
    }

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("definition")
    @Expose
    private CappingDefinition definition;

    public CappingDefinition getDefinition() {
        return definition;
    }

    public String getType() {
        return type;
    }

    public void setDefinition(CappingDefinition definition) {
        this.definition = definition;
    }

    public void setType(String type) {
        this.type = type;
    }

}
