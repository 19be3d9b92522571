package com.ixlera.sdk.injector.inapp.expressions;

/**
 * Lists the numeric comparisons an expression can use, each mapped to its wire name.
 */
public enum NumberLogic {
    EQUAL("equal"),
    NOT_EQUAL("notEqual"),
    LESS("less"),
    MORE("more"),
    LESS_OR_EQUAL("lessOrEqual"),
    MORE_OR_EQUAL("moreOrEqual");

    private final String type;

    NumberLogic(String type) {
        this.type = type;
    }

    /**
     * Matches the wire name or the constant's name, ignoring case. For example "lessorequal" and
     * "LESS_OR_EQUAL" both give LESS_OR_EQUAL. Unknown or null input returns null.
     */
    public static NumberLogic getByType(String type) {
        for (NumberLogic logic : values()) {
            if (logic.type.equalsIgnoreCase(type) || logic.name().equalsIgnoreCase(type)) {
                return logic;
            }
        }
        return null;
    }
}
