/*
 * Reports the recommendation feature as on; the method always returns true.
 */
package eu.welsalor.mobile.features.settings.recommendation;

public final class RecommendationFeatureFlags {
  public static boolean isRecommendationEnabled() {
    return true;
  }
}
