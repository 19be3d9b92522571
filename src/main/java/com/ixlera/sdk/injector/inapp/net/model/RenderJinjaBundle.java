/*
 * Groups, in memory, a render response, whether it should be shown, the definition it came from
 * and the control-group state, plus three flags that start false. The no-argument constructor
 * leaves the four main fields null. The four-argument constructor sets them and keeps the flag
 * defaults.
 */
package com.ixlera.sdk.injector.inapp.net.model;

public class RenderJinjaBundle {
    private RenderJinja renderJinja;
    /**
     * Has no setter, so it is null unless the four-argument constructor supplied it.
     */
    private Boolean shouldRender;
    private InAppDefinition inAppDefinition;
    private ControlGroupsInfo controlGroupsInfo;

    /**
     * These boxed flags start as false rather than null, so getForceCheckSegment and getDynamic
     * return null only after a setter is called with null.
     */
    private Boolean forceCheckSegment = false;
    private Boolean dynamic = false;
    private boolean searchFinished = false;

    public RenderJinjaBundle() {
    }

    public ControlGroupsInfo getControlGroupsInfo() {
        return controlGroupsInfo;
    }

    public Boolean getDynamic() {
        return dynamic;
    }

    public Boolean getForceCheckSegment() {
        return forceCheckSegment;
    }

    public InAppDefinition getInAppDefinition() {
        return inAppDefinition;
    }

    public RenderJinja getRenderJinja() {
        return renderJinja;
    }

    public Boolean getShouldRender() {
        return shouldRender;
    }

    public boolean isSearchFinished() {
        return searchFinished;
    }

    public void setDynamic(Boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setForceCheckSegment(Boolean forceCheckSegment) {
        this.forceCheckSegment = forceCheckSegment;
    }

    public void setSearchFinished(boolean searchFinished) {
        this.searchFinished = searchFinished;
    }

    public RenderJinjaBundle(RenderJinja renderJinja, Boolean shouldRender, InAppDefinition inAppDefinition, ControlGroupsInfo controlGroupsInfo) {
        this.renderJinja = renderJinja;
        this.shouldRender = shouldRender;
        this.inAppDefinition = inAppDefinition;
        this.controlGroupsInfo = controlGroupsInfo;
    }
}
