/*
 * Type that Hilt_FeaturedProductsView casts its generated component to, so it can inject the view
 * being built.
 */
package eu.welsalor.mobile.features.featuredproducts;

public interface FeaturedProductsViewInjector {
  void injectView(FeaturedProductsView view);
}
