/*
 * Feature switch for login; isEnabled always returns true, with no condition.
 */
package eu.welsalor.mobile.features.authentication.login;

public final class LoginFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
