package eu.welsalor.mobile.features.productdetails.photos;

/**
 * An injector, which can inject a dagger component with the specific type.
 */
public interface ProductDetailsPhotosInjector {
  /**
   * Called once per fragment instance from Hilt_ProductDetailsPhotosFragment.inject().
   */
  void injectProductDetailsPhotosFragment(ProductDetailsPhotosFragment productDetailsPhotosFragment);

}
