/*
 * Holds two int ids for the cart: one a literal value, one read from R.drawable.
 */
package eu.welsalor.mobile.features.cart;

public final class CartDimenIds {
  public static int cartDimenA = 2131231057;

  public static int freeTransportAchievedIcon = R.drawable.free_transport_achieved_icon;
}
