/*
 * isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.cart.enterpromocode;

@SuppressWarnings("unused")
public final class PromoCodeFlags {

  public static boolean isEnabled() {
    return true;
  }
}
