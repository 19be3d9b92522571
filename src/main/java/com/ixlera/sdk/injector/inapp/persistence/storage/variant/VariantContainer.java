/*
 * Holds one row of the variants table: campaign hash, client UUID, variant id and expiration date,
 * all mutable through setters. VariantDao_Impl binds these getters to columns and rebuilds
 * instances from query rows.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import androidx.annotation.NonNull;

import java.util.Date;

public class VariantContainer {
    /**
     * Primary key of the table, whose column is NOT NULL; the other fields may be null.
     */
    @NonNull
    private String campaignHash;
    private String clientUuid;
    private String variantId;
    /**
     * Written as a Long through TimeStampConverter; a row whose value is stored as NULL is never
     * removed by clearExpiredVariants.
     */
    private Date expiration;

    public VariantContainer(@NonNull String campaignHash, String clientUuid, String variantId, Date expiration) {
        this.campaignHash = campaignHash;
        this.clientUuid = clientUuid;
        this.variantId = variantId;
        this.expiration = expiration;
    }

    @NonNull
    public String getCampaignHash() {
        return campaignHash;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public Date getExpiration() {
        return expiration;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setCampaignHash(@NonNull String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
