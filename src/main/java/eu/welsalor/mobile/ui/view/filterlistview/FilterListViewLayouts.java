/*
 * Holds the list layout id and the item layout id used by the two filter list bindings.
 */
package eu.welsalor.mobile.ui.view.filterlistview;

public final class FilterListViewLayouts {

    public static int filterListViewLayout = 2131558555;

    public static int filterListItemLayout = 2131558609;
}
