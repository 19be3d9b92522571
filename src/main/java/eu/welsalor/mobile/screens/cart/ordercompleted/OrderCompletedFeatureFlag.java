/*
 * Reports this feature as enabled; isEnabled returns a constant true.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted;

public final class OrderCompletedFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
