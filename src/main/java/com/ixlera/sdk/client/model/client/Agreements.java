/*
 * Consent flags per channel, shared by the profile read and update models, RegisterClient and
 * Client.authenticate. Each is a Boolean rather than a boolean, so it has three states: true,
 * false, or null for not given.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Agreements {

    /**
     * Gson's default serialization drops a null flag, so new Agreements() with only setPush(true)
     * becomes a JSON object holding just push set to true.
     */
    @Expose
    @SerializedName("email")
    private Boolean email;
    @Expose
    @SerializedName("sms")
    private Boolean sms;
    @Expose
    @SerializedName("push")
    private Boolean push;
    @Expose
    @SerializedName("webPush")
    private Boolean webPush;
    @Expose
    @SerializedName("bluetooth")
    private Boolean bluetooth;
    @Expose
    @SerializedName("rfid")
    private Boolean rfid;
    @Expose
    @SerializedName("wifi")
    private Boolean wifi;

    /**
     * Getters return the boxed value; unboxing a null one into a boolean throws
     * NullPointerException.
     */
    public Boolean getEmail() {
        return email;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public Boolean getSms() {
        return sms;
    }

    public void setSms(Boolean sms) {
        this.sms = sms;
    }

    public Boolean getPush() {
        return push;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public Boolean getWebPush() {
        return webPush;
    }

    public void setWebPush(Boolean webPush) {
        this.webPush = webPush;
    }

    public Boolean getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(Boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public Boolean getRfid() {
        return rfid;
    }

    public void setRfid(Boolean rfid) {
        this.rfid = rfid;
    }

    public Boolean getWifi() {
        return wifi;
    }

    public void setWifi(Boolean wifi) {
        this.wifi = wifi;
    }
}
