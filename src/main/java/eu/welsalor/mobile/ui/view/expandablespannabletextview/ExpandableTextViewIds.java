/*
 * Holds the four view ids that ExpandableTextViewBinding.bind looks up, in the order it checks
 * them.
 */
package eu.welsalor.mobile.ui.view.expandablespannabletextview;

public final class ExpandableTextViewIds {

    public static int titleViewId = 2131362185;

    public static int imageViewId = 2131362530;

    public static int captionViewId = 2131362531;

    public static int containerLayoutId = 2131362533;
}
