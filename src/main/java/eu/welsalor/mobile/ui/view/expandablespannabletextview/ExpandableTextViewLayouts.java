/*
 * Holds the layout id that ExpandableTextViewBinding.inflate attaches to its parent.
 */
package eu.welsalor.mobile.ui.view.expandablespannabletextview;

public final class ExpandableTextViewLayouts {

    public static int expandableTextViewLayout = 2131558549;
}
