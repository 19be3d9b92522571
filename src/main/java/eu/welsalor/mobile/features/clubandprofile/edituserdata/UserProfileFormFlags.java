/*
 * isEnabled() returns true on every call, with no condition.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata;

public final class UserProfileFormFlags {

    public static boolean isEnabled() {
        return true;
    }
}
