/*
 * Holds the two view IDs that FeaturedProductsBinding.bind looks up under the root it is given.
 */
package eu.welsalor.mobile.features.featuredproducts;

public final class FeaturedProductsIds {
  public static int errorLayout = 2131362551;

  public static int productList = 2131362714;
}
