/*
 * Holds two layout IDs: one as a raw number and one read from R.layout.blik_fragment.
 */
package eu.welsalor.mobile.features.order;

public final class OrderLayoutIds {
    public static int orderScreenLayout = 2131558445;
    public static int blikFragment = R.layout.blik_fragment;
}
