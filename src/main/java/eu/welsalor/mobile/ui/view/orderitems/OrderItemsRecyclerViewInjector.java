/*
 * Injection entry point that the Hilt component implements for OrderItemsRecyclerView.
 */
package eu.welsalor.mobile.ui.view.orderitems;

public interface OrderItemsRecyclerViewInjector {
  void inject(OrderItemsRecyclerView view);
}
