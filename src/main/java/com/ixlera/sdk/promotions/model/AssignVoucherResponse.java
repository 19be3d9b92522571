/*
 * Reply to a voucher request: a message and the voucher data, either one null when the JSON lacks
 * it.
 */
package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVoucherResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private AssignVoucherData data;

    public String getMessage() {
        return message;
    }

    public AssignVoucherData getData() {
        return data;
    }
}
