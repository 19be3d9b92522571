/*
 * Reports the feature as enabled: isEnabled returns true with no condition.
 */
package eu.welsalor.mobile.features.order.payment.blik;

public final class BlikFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
