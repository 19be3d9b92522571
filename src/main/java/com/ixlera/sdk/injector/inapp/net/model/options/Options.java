/*
 * Gson model for display options: a priority, a delay, free-form extra parameters, UTM key-value
 * strings and a list of global control group identifiers. Every field has a getter and a setter
 * and is null when its key is absent.
 */
package com.ixlera.sdk.injector.inapp.net.model.options;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Options {

    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * Read from the key delayInSeconds, so the value is a count of seconds even though the field
     * name drops the unit.
     */
    @SerializedName("delayInSeconds")
    @Expose
    private Integer delay;
    /**
     * Values are typed Object, so Gson fills them with whatever JSON type appears, and numbers
     * arrive as Double.
     */
    @SerializedName("additionalParameters")
    @Expose
    private HashMap<String, Object> additionalParameters;
    @SerializedName("utm")
    @Expose
    private HashMap<String, String> utm;
    /**
     * Null rather than empty when the JSON leaves the key out.
     */
    @SerializedName("usesGlobalControlGroups")
    @Expose
    private List<String> usesGlobalControlGroups = null;
    
    public HashMap<String, Object> getAdditionalParameters() {
        return additionalParameters;
    }
    
    public Integer getDelay() {
        return delay;
    }
    
    public Integer getPriority() {
        return priority;
    }

    public List<String> getUsesGlobalControlGroups() {
        return usesGlobalControlGroups;
    }
    
    public HashMap<String, String> getUtm() {
        return utm;
    }
    
    public void setAdditionalParameters(HashMap<String, Object> additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public void setDelay(Integer delay) {
        this.delay = delay;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setUsesGlobalControlGroups(List<String> usesGlobalControlGroups) {
        this.usesGlobalControlGroups = usesGlobalControlGroups;
    }
    
    public void setUtm(HashMap<String, String> utm) {
        this.utm = utm;
    }

}
