/*
 * Holds the JSON body of a login request through an identity provider, with ten values set once in
 * the constructor. Gson writes each field under its @SerializedName key, so those keys, not the
 * Java field names, are what the backend receives. There are no setters, so within this class the
 * values never change after construction.
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

public class ConditionalLoginBody {

    @Expose
    @SerializedName("identityProvider")
    private String identityProvider;
    @Expose
    @SerializedName("apiKey")
    private String apiKey;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("identityProviderToken")
    private String identityProviderToken;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("agreements")
    private Agreements agreements;
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;
    /**
     * A String rather than a boolean, so the JSON holds whatever text the caller passes.
     */
    @Expose
    @SerializedName("registerAccount")
    private String registerAccount;

    /**
     * Arguments are stored as given, with no checks. Under Gson's default settings a null argument
     * is left out of the JSON instead of being written as null.
     */
    public ConditionalLoginBody(String identityProvider, String apiKey, String uuid, String deviceId, String identityProviderToken, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount) {
        this.identityProvider = identityProvider;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.identityProviderToken = identityProviderToken;
        this.email = email;
        this.phone = phone;
        this.agreements = agreements;
        this.attributes = attributes;
        this.registerAccount = registerAccount;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIdentityProviderToken() {
        return identityProviderToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Agreements getAgreements() {
        return agreements;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getRegisterAccount() {
        return registerAccount;
    }
}
