/*
 * setCallback writes the given OrderListViewModel.Factory straight into the fragment's
 * viewModelFactory field.
 */
package eu.welsalor.mobile.features.orders.list;

/**
 * Field setter injector/connector.
 */
public final class OrderListFieldSetter {
  /**
   * Field injector.
   */
  public static void setCallback(
      OrderListFragment instance, OrderListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
