/*
 * Gson model for a screen view's audience: a list of ids and a query string, each null until set
 * or read from JSON. ContentApi copies both into the screen.content tracking event.
 */
package com.ixlera.sdk.content.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Audience {
    @Expose
    @SerializedName("ids")
    private List<String> ids;
    @Expose
    @SerializedName("query")
    private String query;

    public Audience() {
    }

    public List<String> getIds() {
        return ids;
    }

    public String getQuery() {
        return query;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
