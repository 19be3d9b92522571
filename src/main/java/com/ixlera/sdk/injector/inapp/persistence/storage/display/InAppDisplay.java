/*
 * Records one showing of a campaign, which the display table counts for capping. The anonymous
 * uuid and the signed-in client id are kept side by side, so counts can match either.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * One showing of an in-app campaign to a client, kept for capping.
 */
public class InAppDisplay {

    /**
     * Stays 0 until the database assigns one. The insert turns 0 into NULL so that SQLite picks a
     * new row id.
     */
    private long id;

    @NonNull
    private String campaignHash;

    private String clientUuid;

    private String clientId;

    private Date displayTime;

    public InAppDisplay(@NonNull String campaignHash, String clientUuid, String clientId, Date displayTime) {
        this.campaignHash = campaignHash;
        this.clientUuid = clientUuid;
        this.clientId = clientId;
        this.displayTime = displayTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getCampaignHash() {
        return campaignHash;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getClientId() {
        return clientId;
    }

    public Date getDisplayTime() {
        return displayTime;
    }
}
