/*
 * Holds layout resource IDs as mutable static ints; the item, footer, summary and thumbnail
 * bindings pass theirs to LayoutInflater.inflate.
 */
package eu.welsalor.mobile.features.addtocart;

public final class AddToCartLayouts {
    public static int itemLayout = 2131558605;
    public static int emptyLayout = 2131558834;
    public static int footerLayout = 2131558841;
    public static int loadingLayout = 2131558870;
    public static int summaryLayout = 2131558607;
    public static int thumbnailLayout = 2131558608;
}
