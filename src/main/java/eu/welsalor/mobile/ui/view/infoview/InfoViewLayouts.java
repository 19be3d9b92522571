/*
 * Holds the layout id that InfoViewBinding.inflate attaches to its parent.
 */
package eu.welsalor.mobile.ui.view.infoview;

public final class InfoViewLayouts {

    public static int infoViewLayout = 2131558595;
}
