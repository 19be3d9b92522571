/*
 * Confirms a phone number change with a confirmation code and the password, plus the SMS agreement
 * flag, all set once through the constructor.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmPhoneUpdate {

    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("confirmationCode")
    private String confirmationCode;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * A boxed Boolean can be null. Gson's default serialization then leaves smsAgreement out of
     * the JSON instead of sending false.
     */
    @Expose
    @SerializedName("smsAgreement")
    private Boolean smsAgreement;

    public ConfirmPhoneUpdate(String phone, String confirmationCode, String password, Boolean smsAgreement) {
        this.phone = phone;
        this.confirmationCode = confirmationCode;
        this.password = password;
        this.smsAgreement = smsAgreement;
    }

    public String getPhone() {
        return phone;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getSmsAgreement() {
        return smsAgreement;
    }
}
