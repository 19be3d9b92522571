/*
 * isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet;

@SuppressWarnings("unused")
public final class QuantityBottomSheetFlags {

  public static boolean isEnabled() {
    return true;
  }
}
