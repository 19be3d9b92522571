package com.ixlera.sdk.injector.inapp.expressions;

/**
 * Lists the two date comparisons, more and less, each mapped to its wire name.
 */
public enum DateLogic {
    MORE("more"),
    LESS("less");

    private final String type;

    DateLogic(String type) {
        this.type = type;
    }

    /**
     * Matches the wire name or the constant's name, ignoring case. For example "Less" gives LESS.
     * Unknown or null input returns null.
     */
    public static DateLogic getByType(String type) {
        for (DateLogic logic : values()) {
            if (logic.type.equalsIgnoreCase(type) || logic.name().equalsIgnoreCase(type)) {
                return logic;
            }
        }
        return null;
    }
}
