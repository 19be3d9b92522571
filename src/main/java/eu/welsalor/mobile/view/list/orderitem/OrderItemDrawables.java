/*
 * Holds two drawable resource IDs in static int fields.
 */
package eu.welsalor.mobile.view.list.orderitem;

public final class OrderItemDrawables {
  public static int placeholder = 2131230844;
  public static int placeholderId = R.drawable.placeholder_id;
}
