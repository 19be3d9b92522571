/*
 * isEnabled takes no input and returns true on every call.
 */
package eu.welsalor.mobile.features.addtocart.dialog;

public final class SizeSelectionDialogFlags {
  public static boolean isEnabled() {
    return true;
  }
}
