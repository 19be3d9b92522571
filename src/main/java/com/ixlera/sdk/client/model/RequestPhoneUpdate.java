/*
 * Sends a new phone number with the password, both fixed at construction; ConfirmPhoneUpdate
 * repeats both and adds a confirmation code and an SMS flag.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPhoneUpdate {

    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("password")
    private String password;

    public RequestPhoneUpdate(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
