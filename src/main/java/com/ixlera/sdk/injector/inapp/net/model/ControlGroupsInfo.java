/*
 * Holds, in memory, whether the global control group is active together with its id, and whether a
 * local control group is active.
 */
package com.ixlera.sdk.injector.inapp.net.model;

public class ControlGroupsInfo {
    private Boolean gcgActive;

    private Boolean localControlGroupActive;

    private String gcgUuid;

    public ControlGroupsInfo(Boolean gcgActive, Boolean localControlGroupActive, String gcgUuid) {
        this.gcgActive = gcgActive;
        this.localControlGroupActive = localControlGroupActive;
        this.gcgUuid = gcgUuid;
    }

    public String getGcgUuid() {
        return gcgUuid;
    }

    /**
     * Returns the boxed flag, which may be null; using it directly in a condition such as if
     * (info.isGCGActive()) throws when it is null.
     */
    public Boolean isGCGActive() {
        return gcgActive;
    }

    public Boolean isLocalControlGroupActive() {
        return localControlGroupActive;
    }

    public void setGCGActive(Boolean isInGlobalControlGroup) {
        this.gcgActive = isInGlobalControlGroup;
    }

    public void setGcgUuid(String gcgUuid) {
        this.gcgUuid = gcgUuid;
    }

    public void setLocalControlGroupActive(Boolean isInLocalControlGroup) {
        this.localControlGroupActive = isInLocalControlGroup;
    }
}
