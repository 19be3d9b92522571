/*
 * Holds one string resource id, title, as a mutable static int.
 */
package eu.welsalor.mobile.features.productdetails;

public final class ProductDetailsStrings {
    public static int title = 2131689485;

}
