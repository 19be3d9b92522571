/*
 * Feature switch for forgot-password; isEnabled always returns true, with no condition.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

public final class ForgotPasswordFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
