/*
 * Reports the order-details feature as on: isEnabled always returns true.
 */
package eu.welsalor.mobile.features.orders.details;

public final class OrderDetailsFeatures {
  public static boolean isEnabled() {
    return true;
  }
}
