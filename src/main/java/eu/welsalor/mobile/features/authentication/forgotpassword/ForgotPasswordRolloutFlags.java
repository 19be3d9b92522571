/*
 * Rollout switch for forgot-password; isEnabled always returns true, whatever the state.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

public final class ForgotPasswordRolloutFlags {
  public static boolean isEnabled() {
    return true;
  }
}
