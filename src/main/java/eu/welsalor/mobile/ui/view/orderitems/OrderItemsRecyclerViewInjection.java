package eu.welsalor.mobile.ui.view.orderitems;

import eu.welsalor.mobile.config.api.CartFeatureSet;

/** This class is used to inject properties into other objects. */
public final class OrderItemsRecyclerViewInjection {
  /**
   * Writes the config field directly, with no null check.
   */
  public static void setConfig(OrderItemsRecyclerView instance, CartFeatureSet value) {
    instance.config = value;
  }
}
