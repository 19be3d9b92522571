/*
 * Holds the layout id that InputInfoViewBinding.inflate attaches to its parent.
 */
package eu.welsalor.mobile.ui.view.inputinfoview;

public final class InputInfoViewLayouts {

    public static int inputInfoViewLayout = 2131558599;
}
