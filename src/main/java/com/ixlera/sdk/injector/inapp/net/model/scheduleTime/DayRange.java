/*
 * Gson model for one day-of-week time window. The day, start and stop values are kept as raw
 * strings and are not parsed here.
 */
package com.ixlera.sdk.injector.inapp.net.model.scheduleTime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayRange {

    /**
     * The JSON keys are start and stop while the fields are timeStart and timeStop, so a field
     * rename must keep its SerializedName.
     */
    @SerializedName("start")
    @Expose
    private String timeStart;
    @SerializedName("stop")
    @Expose
    private String timeStop;
    @SerializedName("day")
    @Expose
    private String day;

    /**
     * 
     * Day of week
     * 
     */
    public String getDay() {
        return day;
    }

    /**
     * 
     * Start of the range
     * 
     */
    public String getTimeStart() {
        return timeStart;
    }

    /**
     * 
     * Stop of the range
     * 
     */
    public String getTimeStop() {
        return timeStop;
    }

}
