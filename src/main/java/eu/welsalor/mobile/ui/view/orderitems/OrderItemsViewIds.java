/*
 * Holds the image and text view ids that OrderItemsRowBinding looks up.
 */
package eu.welsalor.mobile.ui.view.orderitems;

/** View resource identifier values. */
public final class OrderItemsViewIds {
  public static int firstViewId = 2131363627;

  public static int secondViewId = 2131363628;
}
