/*
 * Holds int ids for two spacing dimensions as public, non-final statics.
 */
package eu.welsalor.mobile.features.orders;

public final class OrderDimensionIds {
    public static int itemSpacing = 2131231147;
    public static int sectionSpacing = 2131231148;
}
