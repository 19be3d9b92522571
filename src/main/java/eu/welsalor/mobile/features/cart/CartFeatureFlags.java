package eu.welsalor.mobile.features.cart;

/**
 * Always returns true, so callers checking it always take the enabled path.
 */
public final class CartFeatureFlags {
  /**
   * Is feature enabled
   * @return true
   */
  public static boolean isEnabled() {
    return true;
  }
}
