/*
 * Holds one style resource ID, screenStyle, as a mutable static int.
 */
package eu.welsalor.mobile.features.marketconfig;

public final class MarketConfigStyles {
    public static int screenStyle = 2132148224;
}
