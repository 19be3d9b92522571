/*
 * Layout resource IDs. itemLayout is the layout that MarketItemBinding.inflate inflates.
 */
package eu.welsalor.mobile.features.marketconfig;

public final class MarketConfigLayouts {
    public static int chooserLayout = 2131558666;
    public static int itemLayout = 2131558611;
    public static int splashLayout = 2131558665;
}
