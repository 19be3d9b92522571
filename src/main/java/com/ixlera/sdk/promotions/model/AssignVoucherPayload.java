/*
 * Request body naming a voucher pool and a uuid, both set once in the constructor; @Expose and
 * @SerializedName fix the JSON keys poolUuid and uuid.
 */
package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVoucherPayload {

    @Expose
    @SerializedName("poolUuid")
    private String poolUuid;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public AssignVoucherPayload(String poolUuid, String uuid) {
        this.poolUuid = poolUuid;
        this.uuid = uuid;
    }

    public String getPoolUuid() {
        return poolUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
