/*
 * Holds the single label view id that InputInfoViewBinding.bind looks up.
 */
package eu.welsalor.mobile.ui.view.inputinfoview;

public final class InputInfoViewIds {

    public static int labelViewId = 2131362748;
}
