/*
 * Gson model of a walkthrough: its id and content string, each null when the JSON omits it.
 */
package com.ixlera.sdk.injector.net.model.inject.walkthrough;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalkthroughResponse {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("content")
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
