/*
 * Mutable profile update body: the caller sets the fields to change, and Gson writes them under
 * their SerializedName keys. It mirrors the profile part of GetAccountInformation but has no
 * email, customId or uuid, so those cannot be sent through it. Every field starts null, and Gson
 * by default leaves null fields out of the JSON, so an update built with only setCity sends just
 * the city key.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import java.util.HashMap;

public class UpdateAccountInformation {

    /**
     * Phone can be set here directly, apart from the RequestPhoneUpdate and ConfirmPhoneUpdate
     * bodies, which also carry a password.
     */
    @Expose
    @SerializedName("phone")
    private String phone;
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
    @SerializedName("avatarUrl")
    private String avatarUrl;
    /**
     * The birth date goes out as whatever String is set; no format is checked here.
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
    @Expose
    @SerializedName("sex")
    private String sex;
    /**
     * Nested object; when set, only its non-null flags are written, so a partial Agreements sends
     * just those flags.
     */
    @Expose
    @SerializedName("agreements")
    private Agreements agreements;
    /**
     * When set, the whole map is sent as one JSON object of string pairs; null leaves the key out.
     */
    @Expose
    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Agreements getAgreements() {
        return agreements;
    }

    public void setAgreements(Agreements agreements) {
        this.agreements = agreements;
    }

    /**
     * Returns the stored map, so edits made through it show up in the next serialization.
     */
    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    /**
     * Keeps the given map itself, not a copy, so later changes to it by the caller are sent too.
     */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
