/*
 * Holds one row of the definitions table. campaignHash is the non-null primary key, uuid maps to
 * the clientUuid column, expiration is stored as an INTEGER through TimeStampConverter, and
 * inAppDefinition is stored as JSON text. The DAO reads rows back through the four-argument
 * constructor, and each field can also be changed with a setter.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import androidx.annotation.NonNull;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

import java.util.Date;

public class InAppStorageDefinition {

    @NonNull
    private String campaignHash;

    private String uuid;

    private Date expiration;

    private InAppDefinition inAppDefinition;

    public InAppStorageDefinition(@NonNull String campaignHash, String uuid, Date expiration, InAppDefinition inAppDefinition) {
        this.campaignHash = campaignHash;
        this.uuid = uuid;
        this.expiration = expiration;
        this.inAppDefinition = inAppDefinition;
    }

    public @NonNull String getCampaignHash() {
        return campaignHash;
    }

    public Date getExpiration() {
        return expiration;
    }

    public InAppDefinition getInAppDefinition() {
        return inAppDefinition;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Changing the hash re-keys the object: a later update or delete targets the row with the new
     * hash, and the row with the old hash stays.
     */
    public void setCampaignHash(@NonNull String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setInAppDefinition(InAppDefinition inAppDefinition) {
        this.inAppDefinition = inAppDefinition;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
