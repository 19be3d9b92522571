/*
 * Fixed switch whose isEnabled() always returns true.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserpassword;

public final class EditUserPasswordFlags {

    public static boolean isEnabled() {
        return true;
    }
}
