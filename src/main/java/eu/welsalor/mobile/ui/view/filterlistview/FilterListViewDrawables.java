/*
 * Holds two static int icon references, a plain one and a selected one.
 */
package eu.welsalor.mobile.ui.view.filterlistview;

public final class FilterListViewDrawables {

    public static int filterIconDrawable = 2131231369;

    public static int filterSelectedIconDrawable = 2131231370;
}
