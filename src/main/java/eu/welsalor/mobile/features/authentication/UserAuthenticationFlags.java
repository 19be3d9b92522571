/*
 * isEnabled takes no input and returns true on every call.
 */
package eu.welsalor.mobile.features.authentication;

public final class UserAuthenticationFlags {
  public static boolean isEnabled() {
    return true;
  }
}
