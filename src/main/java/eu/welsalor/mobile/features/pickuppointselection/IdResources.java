/*
 * Holds the view ids that the databinding classes pass to ViewBindings.findChildViewById. The
 * fields are public, static and non-final, so they can be reassigned at run time.
 */
package eu.welsalor.mobile.features.pickuppointselection;

// View identifiers of this module.
public final class IdResources {
    public static int addressLabel = 2131363220;

    public static int closingLabel = 2131363216;

    public static int containerView = 2131362269;

    public static int distanceLabel = 2131363221;

    public static int divider = 2131363493;

    public static int emptyLabel = 2131362444;

    public static int errorFrame = 2131363228;

    public static int gridLayout = 2131363959;

    public static int mapContainerView = 2131362884;

    public static int listRoot = 2131362262;

    public static int loadingView = 2131362855;

    public static int openingLabel = 2131363215;

    public static int overlayView = 2131363449;

    public static int phoneLabel = 2131363217;

    public static int primaryButton = 2131362172;

    public static int priceLabel = 2131362173;

    public static int recyclerView = 2131363219;

    /**
     * Three bindings read this id: two assign the view to LabeledSearchView and one to SearchView.
     * The view must match each layout's expected type, or the assignment throws
     * ClassCastException.
     */
    public static int searchView = 2131363218;

    public static int statusLabel = 2131363973;

    public static int workingHoursView = 2131363960;

}
