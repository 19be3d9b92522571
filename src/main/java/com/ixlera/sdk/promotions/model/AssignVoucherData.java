/*
 * Gson model of a voucher handed out from a pool: its code, the pool and client it belongs to, and
 * its expiry as the raw string received. Also the element type of VoucherCodesResponse lists.
 */
package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVoucherData {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("poolUuid")
    private String poolUuid;
    @Expose
    @SerializedName("clientUuid")
    private String clientUuid;
    @Expose
    @SerializedName("expireIn")
    private String expireIn;

    public String getCode() {
        return code;
    }

    public String getPoolUuid() {
        return poolUuid;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getExpireIn() {
        return expireIn;
    }
}
