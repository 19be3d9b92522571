/*
 * Gson model of the configuration response. Only the server's time is read, as a Date parsed by
 * the Gson instance's date handling.
 */
package com.ixlera.sdk.core.net.api.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ConfigResponse {

    @Expose
    @SerializedName("serverTime")
    private Date serverTime;

    public Date getServerTime() {
        return serverTime;
    }
}
