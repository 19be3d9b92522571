/*
 * Gson model for one document entry, holding its slug, uuid and schema as strings along with its
 * content.
 */
package com.ixlera.sdk.content.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentInfo {

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has (maps, lists, strings,
     * numbers or booleans), and callers must cast it themselves.
     */
    @Expose
    @SerializedName("content")
    private Object content;
    @Expose
    @SerializedName("schema")
    private String schema;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public Object getContent() {
        return content;
    }

    public String getSchema() {
        return schema;
    }

    public String getSlug() {
        return slug;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
