package eu.welsalor.mobile.features.registration;

/**
 * Flags for the registration feature.
 */
public final class RegistrationFlags {
    /**
     * Always returns true, so code gated on it always runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
