/*
 * Holds two literal int ids, cartRawA and cartRawB, for the cart.
 */
package eu.welsalor.mobile.features.cart;

public final class CartRawIds {
  public static int cartRawA = 2131689472;

  public static int cartRawB = 2131689489;

}
