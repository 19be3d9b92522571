/*
 * isEnabled takes no input and returns true on every call.
 */
package eu.welsalor.mobile.features.authentication.confirmemail;

public final class ConfirmEmailFlags {
  public static boolean isEnabled() {
    return true;
  }
}
