package eu.welsalor.mobile.features.addtocart.sizes;

/**
 * Injects the dependencies of {@link ProductSizesFragment}.
 */
public interface ProductSizesFragmentInjector {
  /**
   * Filled by the component and called at most once per fragment, from injectIfNecessary.
   */
  void inject(ProductSizesFragment productsizesfragment);
}
