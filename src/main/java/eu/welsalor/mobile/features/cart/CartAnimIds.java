/*
 * Holds one literal int id, cartAnimA, for the cart feature.
 */
package eu.welsalor.mobile.features.cart;

public final class CartAnimIds {
  public static int cartAnimA = 2132017459;

}
