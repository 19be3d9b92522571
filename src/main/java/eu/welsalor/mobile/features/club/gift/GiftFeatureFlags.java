/*
 * Reports the gift feature as on: isEnabled always returns true.
 */
package eu.welsalor.mobile.features.club.gift;

public final class GiftFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
