/*
 * Gson model of a screen view from the backend: id, hash, path, name, priority, audience, and a
 * free-form payload kept as a raw JSON tree. Gson fills the fields, and they are exposed
 * read-only.
 */
package com.ixlera.sdk.content.model.screenview;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.content.model.Audience;

/**
 * A generated screen view; its data is handed out as the JSON text the backend sent.
 */
public class ScreenView {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("audience")
    private Audience audience;
    /**
     * A JsonElement, so any JSON shape under "data" can be read without a fixed model.
     */
    @Expose
    @SerializedName("data")
    private JsonElement data;

    public String getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public Audience getAudience() {
        return audience;
    }

    /**
     * A missing "data" key and an explicit JSON null both give null. Anything else is written back
     * as compact JSON text, e.g. an object {"a": 1} gives {"a":1}.
     */
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }
}
