/*
 * Holds the current password, the new one and its repetition for a password change, all fixed at
 * construction; Gson writes each under its SerializedName key.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordPayload {

    @Expose
    @SerializedName("oldPassword")
    private String oldPassword;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    /**
     * The two new-password values are stored as given, with no comparison between them here.
     */
    public ChangePasswordPayload(String oldPassword, String password, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
