/*
 * Static alias for the expandable text view layout, which its binding inflates.
 */
package eu.welsalor.mobile.view.expandabletextview;

public final class ExpandableTextViewLayouts {

    public static int expandableTextViewLayout = R.layout.expandable_text_view_layout;
}
