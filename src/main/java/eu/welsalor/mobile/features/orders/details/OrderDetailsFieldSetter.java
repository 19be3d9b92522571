/*
 * Each static method writes one argument straight into the matching field of the given
 * OrderDetailsFragment, so those fields must be visible within this package. Values are stored as
 * given, null included, and a null instance throws NullPointerException. setOrderViewRenderer
 * stores an OrderViewFactory into the field named orderViewRenderer.
 */
package eu.welsalor.mobile.features.orders.details;

import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;
import eu.welsalor.mobile.ui.view.orderitems.mappers.OrderItemsMapper;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator;
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory;

/**
 * Field setter injector/connector.
 */
public final class OrderDetailsFieldSetter {
  /**
   * Field injector.
   */
  public static void setFormatter(
      OrderDetailsFragment instance, MoneyFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Field injector.
   */
  public static void setOrderItemsMapper(
      OrderDetailsFragment instance, OrderItemsMapper orderItemsMapper) {
    instance.orderItemsMapper = orderItemsMapper;
  }

  /**
   * Field injector.
   */
  public static void setOrderViewCreator(
      OrderDetailsFragment instance, OrderViewCreator orderViewCreator) {
    instance.orderViewCreator = orderViewCreator;
  }

  /**
   * Field injector.
   */
  public static void setOrderViewRenderer(
      OrderDetailsFragment instance, OrderViewFactory orderViewRenderer) {
    instance.orderViewRenderer = orderViewRenderer;
  }
}
