package com.ixlera.sdk.core.types.model;

/**
 * The realm a token belongs to: an anonymous profile or a registered client.
 */
public enum TokenRLM {
    ANONYMOUS("anonymous_client"),
    CLIENT("client");

    private final String rlm;

    TokenRLM(String rlm) {
        this.rlm = rlm;
    }

    public String getRlm() {
        return rlm;
    }

    public static TokenRLM getByRlm(String rlm) {
        for (TokenRLM value : values()) {
            if (value.rlm.equalsIgnoreCase(rlm)) {
                return value;
            }
        }
        return ANONYMOUS;
    }
}
