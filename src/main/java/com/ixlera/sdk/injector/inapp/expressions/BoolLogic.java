package com.ixlera.sdk.injector.inapp.expressions;

/**
 * Lists the checks a boolean expression can make, each mapped to its wire name.
 */
public enum BoolLogic {
    EXISTS("exists"),
    IS_TRUE("isTrue"),
    IS_FALSE("isFalse"),
    DOES_NOT_EXIST("doesNotExist");

    private final String type;

    BoolLogic(String type) {
        this.type = type;
    }

    /**
     * Matches either the wire name or the constant's name, ignoring case. For example "ISTRUE" and
     * "is_true" both give IS_TRUE. Unknown or null input returns null.
     */
    public static BoolLogic getByType(String type) {
        for (BoolLogic logic : values()) {
            if (logic.type.equalsIgnoreCase(type) || logic.name().equalsIgnoreCase(type)) {
                return logic;
            }
        }
        return null;
    }
}
