/*
 * Reports this feature as enabled; isEnabled returns a constant true.
 */
package eu.welsalor.mobile.screens.cart.ordersummary;

public final class OrderSummaryFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
