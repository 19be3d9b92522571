/*
 * Plain data holder for one stored trigger: a campaign hash, an optional client UUID, a trigger
 * name and an optional expiration Date. The DAO implementation reads its getters when binding SQL
 * statements and rebuilds rows through its four-argument constructor.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import androidx.annotation.NonNull;

import java.util.Date;

public class InAppTrigger {
    /**
     * Together with trigger this pair is the table's primary key (campaignHash, triggerName), so
     * saving another object with the same pair replaces the stored row.
     */
    @NonNull
    private String campaignHash;
    private String clientUuid;
    @NonNull
    private String trigger;
    /**
     * Before storage this is turned into a Long by TimeStampConverter, and that number is what the
     * expired-trigger cleanup compares against the current time.
     */
    private Date expiration;

    public InAppTrigger(@NonNull String campaignHash, String clientUuid, String trigger, Date expiration) {
        this.campaignHash = campaignHash;
        this.clientUuid = clientUuid;
        this.trigger = trigger;
        this.expiration = expiration;
    }

    @NonNull
    public String getCampaignHash() {
        return this.campaignHash;
    }

    public String getClientUuid() {
        return this.clientUuid;
    }

    public Date getExpiration() {
        return this.expiration;
    }

    public String getTrigger() {
        return this.trigger;
    }

    public void setCampaignHash(@NonNull String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setClientUuid(String clientUUID) {
        this.clientUuid = clientUUID;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
