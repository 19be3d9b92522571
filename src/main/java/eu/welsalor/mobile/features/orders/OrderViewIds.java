/*
 * Holds the int child-view ids that the order bindings search for. The bindings read these fields
 * on every bind() call. The fields are public and non-final, so assigning one changes which child
 * every later lookup expects. Several screens share ids. For example, toolbarId is required in the
 * details, filter and list layouts.
 */
package eu.welsalor.mobile.features.orders;

public final class OrderViewIds {
    /**
     * The details, filter and list bindings each look this id up first, so each of those layouts
     * must hold a CustomToolbar under it.
     */
    public static int toolbarId = 2131362306;
    public static int searchContainerId = 2131362291;
    public static int titleTextId = 2131362440;
    public static int subtitleTextId = 2131362442;
    public static int iconImageId = 2131362441;
    public static int emptyViewId = 2131362562;
    public static int orderNumberTextId = 2131363048;
    public static int orderIconId = 2131363055;
    public static int dateTextId = 2131363065;
    public static int amountTextId = 2131363063;
    public static int statusTextId = 2131363068;
    public static int detailsLayoutId = 2131363049;
    public static int filterListId = 2131362563;
    public static int scrollViewId = 2131363054;
    public static int detailsHeaderId = 2131363051;
    public static int footerId = 2131363362;
    public static int recyclerViewId = 2131363075;
    public static int loadingBarId = 2131363052;
    public static int listLoadingBarId = 2131363061;
    public static int payButtonId = 2131363360;
    public static int refreshLayoutId = 2131363053;
    public static int statusIconFirstId = 2131363056;
    public static int statusIconSecondId = 2131363057;
    public static int filterButtonId = 2131362560;
    public static int paymentWebViewId = 2131363361;
    public static int listLayoutId = 2131363074;
}
