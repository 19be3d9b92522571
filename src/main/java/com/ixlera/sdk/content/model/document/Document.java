/*
 * Content document model filled by Gson, identified by uuid, slug and schema.
 */
package com.ixlera.sdk.content.model.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("schema")
    private String schema;
    /**
     * Because it is typed Object, Gson by default fills it with the raw JSON shape: a map for an
     * object, a list for an array, and numbers as Double.
     */
    @Expose
    @SerializedName("content")
    private Object content;

    public String getUuid() {
        return uuid;
    }

    public String getSlug() {
        return slug;
    }

    public String getSchema() {
        return schema;
    }

    public Object getContent() {
        return content;
    }
}
