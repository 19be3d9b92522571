/*
 * Holds two drawable ids, one a numeric literal and one taken from R.drawable.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

/** Drawable resource identifier values. */
public final class OrderViewCreatorDrawableIds {
  public static int drawableId = 2131231336;
  public static int giftCardIcon = R.drawable.gift_card_icon;
}
