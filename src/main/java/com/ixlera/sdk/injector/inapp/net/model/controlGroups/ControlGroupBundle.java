/*
 * Holds one InAppDefinition together with mutable flags for local control group state, global
 * control group state and whether processing may continue, so callers can update them step by
 * step. Both constructors start with the local flag false and canContinueProcessing true. The
 * two-argument constructor takes the global flag from its caller, while the no-argument one sets
 * it false and leaves the definition null.
 */
package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

/**
 * Carries an {@link InAppDefinition} together with the state of its local and global control groups.
 */

public class ControlGroupBundle {
    private InAppDefinition inAppDefinition;
    /**
     * Neither constructor sets this, so it stays null until setActiveGlobalControlGroupUuid is
     * called.
     */
    private String activeGlobalControlGroupUuid;
    private Boolean localControlGroupActive;
    private Boolean globalControlGroupActive;
    private Boolean canContinueProcessing;

    /**
     * gcgState is stored as given, so a null here reaches isAnyControlGroupActive unchanged.
     */
    public ControlGroupBundle(InAppDefinition def, Boolean gcgState) {
        localControlGroupActive = false;
        globalControlGroupActive = gcgState;
        canContinueProcessing = true;
        inAppDefinition = def;
    }

    public ControlGroupBundle() {
        localControlGroupActive = false;
        globalControlGroupActive = false;
        canContinueProcessing = true;
    }

    public Boolean canContinueProcessing() {
        return canContinueProcessing;
    }

    public String getActiveGlobalControlGroupUuid() {
        return activeGlobalControlGroupUuid;
    }

    public InAppDefinition getInAppDefinition() {
        return inAppDefinition;
    }

    /**
     * True when either flag is true; for example, local false and global true gives true. The ||
     * unboxes the Boolean fields, so a null global flag with a false local flag throws a
     * NullPointerException.
     */
    public Boolean isAnyControlGroupActive() {
        return localControlGroupActive || globalControlGroupActive;
    }

    public Boolean isGlobalControlGroupActive() {
        return globalControlGroupActive;
    }

    public Boolean isLocalControlGroupActive() {
        return localControlGroupActive;
    }

    public void setActiveGlobalControlGroupUuid(String activeGlobalControlGroupUuid) {
        this.activeGlobalControlGroupUuid = activeGlobalControlGroupUuid;
    }

    public void setCanContinueProcessing(Boolean canContinueProcessing) {
        this.canContinueProcessing = canContinueProcessing;
    }

    public void setGlobalControlGroupActive(Boolean globalControlGroupActive) {
        this.globalControlGroupActive = globalControlGroupActive;
    }

    public void setInAppDefinition(InAppDefinition inAppDefinition) {
        this.inAppDefinition = inAppDefinition;
    }

    public void setLocalControlGroupActive(Boolean localControlGroupActive) {
        this.localControlGroupActive = localControlGroupActive;
    }
}
