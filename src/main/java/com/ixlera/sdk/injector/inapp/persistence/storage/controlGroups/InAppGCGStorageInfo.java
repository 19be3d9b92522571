/*
 * Mutable record of one client's membership in one control group, holding a flag and an expiry
 * date. The DAO binds each field to a column of global_control_groups and rebuilds records from
 * rows through the four-argument constructor.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import androidx.annotation.NonNull;

import java.util.Date;

public class InAppGCGStorageInfo {

    public InAppGCGStorageInfo(String clientUuid, @NonNull String controlGroupUuid, Boolean inGCG, Date expiration) {
        this.clientUuid = clientUuid;
        this.controlGroupUuid = controlGroupUuid;
        this.inGCG = inGCG;
        this.expiration = expiration;
    }

    @NonNull
    private String clientUuid;

    @NonNull
    private String controlGroupUuid;

    /**
     * May be null, which is stored as SQL NULL and read back as null rather than false.
     */
    private Boolean inGCG;

    private Date expiration;

    public String getClientUuid() {
        return clientUuid;
    }

    @NonNull
    public String getControlGroupUuid() {
        return controlGroupUuid;
    }

    public Date getExpiration() {
        return expiration;
    }

    public Boolean isInGCG() {
        return inGCG;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setControlGroupUuid(@NonNull String inAppUuid) {
        this.controlGroupUuid = inAppUuid;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setInGCG(Boolean inGCG) {
        this.inGCG = inGCG;
    }
}
