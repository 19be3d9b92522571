/*
 * Holds dimension resource ids for the product details screen as mutable static ints that are read
 * by name.
 */
package eu.welsalor.mobile.features.productdetails;

public final class ProductDetailsDimens {
    public static int productImageSize = 2131166199;
    public static int textPanelPadding = 2131166200;
    public static int sectionSpacing = 2131166201;
    public static int titleMargin = 2131166202;
    public static int infoboxMargin = 2131166203;

}
