/*
 * Reports the order-filters feature as on: isEnabled always returns true.
 */
package eu.welsalor.mobile.features.orders.list.filters;

public final class OrderFiltersFeatures {
  public static boolean isEnabled() {
    return true;
  }
}
