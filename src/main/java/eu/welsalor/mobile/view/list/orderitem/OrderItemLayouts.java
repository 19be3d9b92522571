/*
 * Holds the layout IDs that the three order item bindings inflate into a parent.
 */
package eu.welsalor.mobile.view.list.orderitem;

public final class OrderItemLayouts {
  public static int orderItemLayout = 2131558744;

  public static int orderItemDetailLayout = 2131558866;

  public static int orderItemFooterLayout = 2131558867;
}
