/*
 * Plain holder for a client UUID, a control group UUID and a membership flag, all set by the
 * constructor and changeable later. It has no Gson annotations, so it is filled in code rather
 * than parsed.
 */
package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

public class InAppGCGInfo {
    private String clientUuid;
    private String controlGroupUuid;
    private Boolean inGCG;

    public InAppGCGInfo( String clientUuid, String controlGroupUuid, Boolean inGCG) {
        this.clientUuid = clientUuid;
        this.controlGroupUuid = controlGroupUuid;
        this.inGCG = inGCG;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null if null was passed in.
     */
    public Boolean isInGCG() {
        return inGCG;
    }

    public String getControlGroupUuid() {
        return controlGroupUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setControlGroupUuid(String controlGroupUuid) {
        this.controlGroupUuid = controlGroupUuid;
    }

    public void setInGCG(Boolean inGCG) {
        this.inGCG = inGCG;
    }

}
