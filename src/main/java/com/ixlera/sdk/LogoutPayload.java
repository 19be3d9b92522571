/*
 * Gson body holding a single mode string, set once and sent under the JSON key "mode".
 */
package com.ixlera.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutPayload {

    @Expose
    @SerializedName("mode")
    private String mode;

    public LogoutPayload(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
