/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.registrationform;

public final class RegistrationFormFeature {
    public static boolean isEnabled() {
        return true;
    }
}
