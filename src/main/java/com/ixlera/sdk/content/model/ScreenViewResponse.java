/*
 * Gson model of a screen view returned by the content service, with its audience, timestamps,
 * data, hash, identity, path, priority and version. ContentApi.getScreenView reads the audience,
 * id, name, priority and version from it to build a tracking event, then passes the same object to
 * the caller.
 */
package com.ixlera.sdk.content.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenViewResponse {

    /**
     * Must be present whenever ContentApi.getScreenView succeeds, because its tracking step calls
     * getAudience().getIds() without a null check.
     */
    @Expose
    @SerializedName("audience")
    private Audience audience;
    /**
     * createdAt and updatedAt are kept as raw strings; nothing in this class parses them.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Typed as Object, so nested JSON arrives as Gson's generic maps and lists.
     */
    @Expose
    @SerializedName("data")
    private Object data;
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("parentVersion")
    private String parentVersion;
    @Expose
    @SerializedName("path")
    private String path;
    /**
     * Boxed Integer, so a missing priority stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * version and parentVersion are plain strings; nothing in this class orders or compares them.
     */
    @Expose
    @SerializedName("version")
    private String version;

    public ScreenViewResponse() {
    }

    public Audience getAudience() {
        return audience;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentVersion() {
        return parentVersion;
    }

    public String getPath() {
        return path;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVersion() {
        return version;
    }

    public void setAudience(Audience audience) {
        this.audience = audience;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentVersion(String parentVersion) {
        this.parentVersion = parentVersion;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
