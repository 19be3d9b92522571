package eu.welsalor.mobile.features.clubandprofile.promotions;

/**
 * Injects the dependencies of {@link PromotionsFragment}.
 */
public interface PromotionsFragmentInjector {
  /**
   * Implemented by the component; injectOnce casts generatedComponent() to this.
   */
  void inject(PromotionsFragment target);
}
