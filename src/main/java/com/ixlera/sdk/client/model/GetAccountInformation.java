/*
 * Read-only profile model filled by Gson: it has getters but no setters or constructor, so values
 * arrive only through deserialization. UpdateAccountInformation carries the same profile fields
 * except email, customId and uuid, which this model reports but that one cannot send.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import java.util.HashMap;

public class GetAccountInformation {

    /**
     * Any key missing from the response leaves its field null.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("customId")
    private String customId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("avatarUrl")
    private String avatarUrl;
    /**
     * The birth date is kept as the String from the JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * A plain String; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("sex")
    private String sex;
    /**
     * Nested consent flags, each a Boolean that is null when the response omits it.
     */
    @Expose
    @SerializedName("agreements")
    private Agreements agreements;
    /**
     * Free-form string pairs; when the key is absent from the response, the map is null rather
     * than empty.
     */
    @Expose
    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomId() {
        return customId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSex() {
        return sex;
    }

    public Agreements getAgreements() {
        return agreements;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object.
     */
    public HashMap<String, String> getAttributes() {
        return attributes;
    }
}
