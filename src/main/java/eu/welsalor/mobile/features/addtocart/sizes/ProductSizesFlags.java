/*
 * isEnabled takes no input and returns true on every call.
 */
package eu.welsalor.mobile.features.addtocart.sizes;

public final class ProductSizesFlags {
  public static boolean isEnabled() {
    return true;
  }
}
