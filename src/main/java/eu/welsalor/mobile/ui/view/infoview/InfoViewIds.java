/*
 * Holds the icon and label view ids that InfoViewBinding.bind looks up.
 */
package eu.welsalor.mobile.ui.view.infoview;

public final class InfoViewIds {

    public static int iconViewId = 2131362744;

    public static int labelViewId = 2131362748;
}
