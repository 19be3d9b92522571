package eu.welsalor.mobile.features.clubandprofile.promotion;

/**
 * Injects the dependencies of {@link PromotionFragment}.
 */
public interface PromotionFragmentInjector {
  /**
   * injectOnce casts the component to this type to inject PromotionFragment.
   */
  void inject(PromotionFragment target);
}
