/*
 * Holds the int view ids that the products binding classes pass to findChildViewById and, on
 * failure, to getResourceName for their error messages.
 */
package eu.welsalor.mobile.features.products;

/**
 * Identifiers used by the Products feature.
 */
public final class ProductsIdRes {
    /**
     * Several bind methods look views up under ids whose field names differ from the binding
     * fields; for example, ProductsFragmentBinding finds its contentLayout under rootLayout, so
     * match on the id, not the name.
     */
    public static int rootLayout = 2131362132;
    public static int headerTitle = 2131362133;
    public static int recyclerView = 2131362134;
    public static int filterContainer = 2131362262;
    public static int headerInclude = 2131362273;
    public static int toolbar = 2131362306;
    public static int headerSubtitle = 2131362396;
    public static int toolbarTitle = 2131362571;
    public static int errorLayout = 2131362572;
    public static int infobox = 2131362752;
    public static int loadingView = 2131362855;
    public static int emptyStateButton = 2131363257;
    public static int countText = 2131363258;
    public static int productListToolbar = 2131363269;
    public static int pagedProductList = 2131363273;
    public static int searchView = 2131363275;
    public static int emptyStateTitle = 2131363451;
    public static int emptyStateImage = 2131363452;
    public static int emptyStateMessage = 2131363453;
    public static int emptyStateInclude = 2131363458;
    public static int retryButton = 2131363530;
    public static int footerContainer = 2131363545;
    public static int footerText = 2131363546;
}
