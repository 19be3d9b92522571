/*
 * Gson model of a list of vouchers; getData never returns null and hands back a fresh empty list
 * when data is absent.
 */
package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VoucherCodesResponse {

    @Expose
    @SerializedName("data")
    private List<AssignVoucherData> data;

    public List<AssignVoucherData> getData() {
        return data != null ? data : new ArrayList<AssignVoucherData>();
    }
}
