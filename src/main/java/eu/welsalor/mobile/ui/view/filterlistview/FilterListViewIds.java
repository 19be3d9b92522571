/*
 * Holds the title and list view ids that FilterListViewBinding.bind looks up.
 */
package eu.welsalor.mobile.ui.view.filterlistview;

public final class FilterListViewIds {

    public static int titleViewId = 2131362564;

    public static int recyclerViewId = 2131362576;
}
