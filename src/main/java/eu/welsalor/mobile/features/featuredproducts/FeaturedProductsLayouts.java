/*
 * Holds the layout ID that FeaturedProductsBinding.inflate inflates into the parent it is given.
 */
package eu.welsalor.mobile.features.featuredproducts;

public final class FeaturedProductsLayouts {
  public static int layout = 2131558553;
}
