package com.ixlera.sdk.core.types.model;

/**
 * Where a client token was issued from; the value is the "origin" claim of the token.
 */
public enum TokenOrigin {
    IXLERA("ixlera"),
    FACEBOOK("facebook"),
    OAUTH("oauth"),
    SIMPLE_AUTH("simple_auth"),
    UNKNOWN("unknown");

    private final String origin;

    TokenOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public static TokenOrigin getByOrigin(String origin) {
        for (TokenOrigin value : values()) {
            if (value.origin.equalsIgnoreCase(origin)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
