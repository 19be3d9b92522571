/*
 * Type that the fragment's component is cast to, so it can inject the fragment.
 */
package eu.welsalor.mobile.features.settings.recommendation;

public interface EnterRecommendationCodeFragmentInjector {
  void inject(EnterRecommendationCodeFragment fragment);
}
