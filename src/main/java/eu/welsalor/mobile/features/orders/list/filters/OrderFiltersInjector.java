/*
 * Contract for filling an OrderFiltersFragment; Hilt_OrderFiltersFragment casts its component to
 * it.
 */
package eu.welsalor.mobile.features.orders.list.filters;

public interface OrderFiltersInjector {
  void inject(OrderFiltersFragment fragment);
}
