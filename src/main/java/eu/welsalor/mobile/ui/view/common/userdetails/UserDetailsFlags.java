/*
 * Static switch; isEnabled always returns true and reads no configuration.
 */
package eu.welsalor.mobile.ui.view.common.userdetails;

public final class UserDetailsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
