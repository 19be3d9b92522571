package com.ixlera.sdk.injector.inapp.expressions;

/**
 * Lists the string comparisons an expression can use, each mapped to its wire name.
 */
public enum StringLogic {
    EQUAL("equal"),
    NOT_EQUAL("notEqual"),
    CONTAIN("contain"),
    NOT_CONTAIN("notContain"),
    IN("in"),
    NOT_IN("notIn"),
    REGEXP("regexp"),
    ENDS_WITH("endsWith"),
    STARTS_WITH("startsWith");

    private final String type;

    StringLogic(String type) {
        this.type = type;
    }

    /**
     * Matches the wire name or the constant's name, ignoring case. For example "endswith" and
     * "ENDS_WITH" both give ENDS_WITH. Unknown or null input returns null.
     */
    public static StringLogic getByType(String type) {
        for (StringLogic logic : values()) {
            if (logic.type.equalsIgnoreCase(type) || logic.name().equalsIgnoreCase(type)) {
                return logic;
            }
        }
        return null;
    }
}
