/*
 * Feature check that unconditionally reports enabled, with no state or configuration read.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

public final class ClubCardEnabledFlag {
    public static boolean isEnabled() {
        return true;
    }
}
