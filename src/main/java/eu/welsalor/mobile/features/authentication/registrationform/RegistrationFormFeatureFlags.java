/*
 * Feature switch for the registration form; isEnabled always returns true, with no condition.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

public final class RegistrationFormFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
