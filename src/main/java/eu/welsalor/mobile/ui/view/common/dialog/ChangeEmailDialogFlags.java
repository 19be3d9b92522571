/*
 * Static switch whose isEnabled check always returns true, reading no configuration.
 */
package eu.welsalor.mobile.ui.view.common.dialog;

public final class ChangeEmailDialogFlags {
    public static boolean isEnabled() {
        return true;
    }
}
