/*
 * Feature switch for the postcode form; isEnabled has no condition and always returns true.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode;

public final class PostCodeFlags {

    public static boolean isEnabled() {
        return true;
    }
}
