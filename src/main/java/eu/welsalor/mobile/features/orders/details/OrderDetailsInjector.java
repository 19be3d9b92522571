/*
 * Contract for filling an OrderDetailsFragment; Hilt_OrderDetailsFragment casts its component to
 * it.
 */
package eu.welsalor.mobile.features.orders.details;

public interface OrderDetailsInjector {
  void inject(OrderDetailsFragment fragment);
}
