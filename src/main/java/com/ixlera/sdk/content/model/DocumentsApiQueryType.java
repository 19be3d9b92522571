package com.ixlera.sdk.content.model;

/**
 * How a documents query selects documents; the value is the path segment of the request.
 */
public enum DocumentsApiQueryType {
    SCHEMA("schema"),
    SLUG("slug"),
    UUID("uuid");

    private final String pathType;

    DocumentsApiQueryType(String pathType) {
        this.pathType = pathType;
    }

    public String getPathType() {
        return pathType;
    }
}
