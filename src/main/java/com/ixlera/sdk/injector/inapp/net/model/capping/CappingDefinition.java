/*
 * Gson model holding two boxed integers read from the keys timeMinutes and manyTimes. Once built,
 * they can only be read, because the class has no setters.
 */
package com.ixlera.sdk.injector.inapp.net.model.capping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CappingDefinition {

    /**
     * Either argument may be null, since both fields are boxed Integer.
     */
    public CappingDefinition(Integer timeMinutes, Integer manyTimes) {
        super();
        this.timeMinutes = timeMinutes;
        this.manyTimes = manyTimes;
    }

    @SerializedName("timeMinutes")
    @Expose
    private Integer timeMinutes;
    @SerializedName("manyTimes")
    @Expose
    private Integer manyTimes;

    public Integer getManyTimes() {
        return manyTimes;
    }

    public Integer getTimeMinutes() {
        return timeMinutes;
    }

}
