/*
 * Holds three drawable resource ids as mutable static int fields, none final.
 */
package eu.welsalor.mobile.ui.view.orderitems;

/** Drawable resource identifier values. */
public final class OrderItemsDrawableIds {
  public static int firstDrawableId = 2131231142;

  public static int secondDrawableId = 2131231143;

  public static int thirdDrawableId = 2131231144;
}
