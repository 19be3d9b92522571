/*
 * Groups the conditions under which a campaign may be shown: a schedule time, a list of capping
 * rules and a list of event triggers. Gson reads each of them from the JSON key of the same name.
 */
package com.ixlera.sdk.injector.inapp.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.inapp.net.model.capping.Capping;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.EventTrigger;
import com.ixlera.sdk.injector.inapp.net.model.scheduleTime.ScheduleTime;

import java.util.List;

public class Conditions {

    @SerializedName("capping")
    @Expose
    private List<Capping> capping = null;
    @SerializedName("eventTriggers")
    @Expose
    private List<EventTrigger> eventTriggers = null;
    @SerializedName("scheduleTime")
    @Expose
    private ScheduleTime scheduleTime;

    /**
     * Takes scheduleTime first, then capping, then eventTriggers, which differs from the field
     * order. The lists are stored by reference, and any of the three may be null.
     */
    public Conditions(ScheduleTime scheduleTime, List<Capping> capping, List<EventTrigger> eventTriggers){
        this.scheduleTime = scheduleTime;
        this.capping = capping;
        this.eventTriggers = eventTriggers;

    }

    public List<Capping> getCapping() {
        return capping;
    }

    public List<EventTrigger> getEventTriggers() {
        return eventTriggers;
    }

    public ScheduleTime getScheduleTime() {
        return scheduleTime;
    }

    public void setCapping(List<Capping> capping) {
        this.capping = capping;
    }

    public void setEventTriggers(List<EventTrigger> eventTriggers) {
        this.eventTriggers = eventTriggers;
    }

    public void setScheduleTime(ScheduleTime scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
}
