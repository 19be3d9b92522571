/*
 * Gson model combining a GeneralRange, a list of DayRange windows and a timezone string. It is
 * read-only, with no setters.
 */
package com.ixlera.sdk.injector.inapp.net.model.scheduleTime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleTime {

    @SerializedName("generalRange")
    @Expose
    private GeneralRange generalRange;
    @SerializedName("dayRange")
    @Expose
    private List<DayRange> dayRange;
    /**
     * Kept as a raw string; nothing here turns it into a zone or applies it to the ranges.
     */
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public List<DayRange> getDayRange() {
        return dayRange;
    }

    public GeneralRange getGeneralRange() {
        return generalRange;
    }

    public String getTimezone() {
        return timezone;
    }

}
