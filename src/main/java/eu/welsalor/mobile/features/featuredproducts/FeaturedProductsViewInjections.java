/*
 * Static setter that writes a presenter into a FeaturedProductsView's presenter field, which the
 * assignment needs to be visible within this package.
 */
package eu.welsalor.mobile.features.featuredproducts;

public final class FeaturedProductsViewInjections {
  public static void injectPresenter(FeaturedProductsView instance,
      eu.welsalor.mobile.features.featuredproducts.FeaturedProductsPresenter presenter) {
    instance.presenter = presenter;
  }
}
