/*
 * Contract for filling an OrderListFragment; Hilt_OrderListFragment casts its component to it.
 */
package eu.welsalor.mobile.features.orders.list;

public interface OrderListInjector {
  void inject(OrderListFragment fragment);
}
