/*
 * Holds the resource ids read by the two store search bindings. StoreSearchBinding uses the title,
 * subtitle, icon, result and info ids; StoreSearchResultsBinding uses the search, empty, error and
 * results ids.
 */
package eu.welsalor.mobile.view.storesearchview;

/**
 * Ids of items located in the Store Search layout files.
 */
public final class StoreSearchViewIds {

    public static int searchEditTextId = 2131362174;

    public static int titleTextId = 2131362182;

    public static int subtitleTextId = 2131362767;

    public static int iconImageId = 2131362975;

    public static int resultTextId = 2131362992;

    public static int emptyTextId = 2131362993;

    public static int infoTextId = 2131363616;

    public static int errorViewId = 2131363621;

    public static int resultsListId = 2131363622;

}
