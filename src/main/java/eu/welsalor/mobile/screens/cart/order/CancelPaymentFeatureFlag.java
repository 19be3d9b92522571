/*
 * Reports this feature as enabled; isEnabled returns a constant true.
 */
package eu.welsalor.mobile.screens.cart.order;

public final class CancelPaymentFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
