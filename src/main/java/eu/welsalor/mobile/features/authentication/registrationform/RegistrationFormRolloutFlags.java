/*
 * Rollout switch for the registration form; isEnabled always returns true, whatever the state.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

public final class RegistrationFormRolloutFlags {
  public static boolean isEnabled() {
    return true;
  }
}
