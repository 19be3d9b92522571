/*
 * Gson model holding one name string read from the key name, with a getter and a setter.
 */
package com.ixlera.sdk.injector.inapp.net.model.eventTrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    /**
     * Null when the JSON lacks a name key.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * 
     * Event name
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * Event name
     * 
     */
    public void setName(String name) {
        this.name = name;
    }

}
