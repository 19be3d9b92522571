package eu.welsalor.mobile.features.productdetails.recommendations;

/**
 * An injector, which can inject a dagger component with the specific type.
 */
public interface ProductDetailsRecommendationsViewInjector {
  /**
   * Invoked at most once per view, from the base class constructor.
   */
  void injectProductDetailsRecommendationsView(ProductDetailsRecommendationsView productDetailsRecommendationsView);

}
