/*
 * Holds layout resource ids for the product details screen; the inflate methods of
 * ProductImageItemBinding and TextPanelBinding read productImageLayout and textPanelLayout from
 * here at call time.
 */
package eu.welsalor.mobile.features.productdetails;

public final class ProductDetailsLayouts {
    public static int productDetailsLayout = 2131558556;
    public static int productImageLayout = 2131558602;
    public static int textPanelLayout = 2131558633;
    public static int productDetailsContentLayout = 2131558831;
    public static int featuredProductsSectionLayout = 2131558832;
    public static int productDetailsTextLayout = 2131558833;
    public static int productDetailsToolbarLayout = 2131558835;

    /**
     * Unlike the literals above, this value is copied from R.layout when the class initializes.
     */
    public static int product_details_photos_fragment = R.layout.product_details_photos_fragment;
}
