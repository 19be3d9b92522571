/*
 * isEnabled() always answers true; nothing can switch it off.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub;

public final class ClubInvitationFlags {

    public static boolean isEnabled() {
        return true;
    }
}
