/*
 * Static aliases for the expandable text view's resource ids, read by its binding's lookups.
 */
package eu.welsalor.mobile.view.expandabletextview;

public final class ExpandableTextViewIds {

    public static int textView = R.id.textView;

    public static int iconView = R.id.iconView;

    public static int labelView = R.id.labelView;

    public static int contentLayout = R.id.contentLayout;
}
