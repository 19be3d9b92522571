/*
 * Static switch for the user-name form; isEnabled always returns true.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public final class UserNameFormFlags {
    public static boolean isEnabled() {
        return true;
    }
}
