/*
 * Names the data keys the SDK reads from a push message, together with the issuer value that marks
 * a push as the SDK's own.
 */
package com.ixlera.sdk.injector;

/**
 * The keys of a push message's data that belong to the SDK.
 */
public enum IxleraPushKeys {
    ISSUER("issuer"),
    MESSAGE_ID("message-id"),
    CONTENT_TYPE("content-type"),
    CONTENT("content");

    public static final String ISSUER_VALUE = "Ixlera";

    private final String key;

    IxleraPushKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Compares against every key in a linear scan. A null or unknown key returns false, because
     * equals(null) is false.
     */
    public static boolean isIxleraKey(String key) {
        for (IxleraPushKeys value : values()) {
            if (value.key.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
