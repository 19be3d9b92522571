package eu.welsalor.mobile.view.storesearchview;

/**
 * Ids of Store Search layout files.
 */
public final class StoreSearchViewLayouts {

    /**
     * storeSearchLayout needs a ConstraintLayout root, and storeSearchResultsLayout needs a
     * LinearLayout root.
     */
    public static int storeSearchLayout = 2131558878;

    public static int storeSearchResultsLayout = 2131558881;

}
