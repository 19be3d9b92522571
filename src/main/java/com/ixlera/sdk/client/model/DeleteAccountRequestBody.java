/*
 * General account deletion body built through setters only. It has no getters, so its values leave
 * it only through Gson serialization.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAccountRequestBody {

    /**
     * Every field starts null, and any left unset is dropped by Gson's default serialization. One
     * body can therefore carry a password, a provider token, or both, depending on which setters
     * run.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("identityProvider")
    private String identityProvider;
    @Expose
    @SerializedName("identityProviderToken")
    private String identityProviderToken;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
    }

    public void setIdentityProviderToken(String identityProviderToken) {
        this.identityProviderToken = identityProviderToken;
    }
}
