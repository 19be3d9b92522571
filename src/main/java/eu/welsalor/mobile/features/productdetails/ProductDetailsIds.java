/*
 * Holds view id values for the product details layouts as public static non-final ints, which the
 * binding classes read by name each time bind runs. Because the fields are not final, code that
 * reassigns one changes which view every later bind call looks up.
 */
package eu.welsalor.mobile.features.productdetails;

public final class ProductDetailsIds {
    /**
     * These values are literals listed in no numeric order; the bindings reach them only through
     * field names, so order here does not matter.
     */
    public static int recommendationsView = 2131362941;
    public static int detailsText = 2131362970;
    /**
     * Each field named id followed by digits holds exactly the number in its name.
     */
    public static int id2131362985 = 2131362985;
    public static int pricesView = 2131363256;
    public static int availabilityText = 2131363259;
    public static int id2131363260 = 2131363260;
    public static int expandingLayout = 2131363262;
    public static int extraRecyclerView = 2131363263;
    public static int id2131363295 = 2131363295;
    public static int id2131363296 = 2131363296;
    public static int id2131363304 = 2131363304;
    /**
     * placeholderView and productImage are the two ids that ProductImageItemBinding requires.
     */
    public static int placeholderView = 2131363491;
    public static int dividerView = 2131363504;
    public static int id2131363514 = 2131363514;
    public static int id2131363515 = 2131363515;
    public static int similarRecommendationsView = 2131363541;
    public static int sizeListView = 2131363549;
    public static int infoListItem = 2131363551;
    public static int contentLayout = 2131363557;
    public static int id2131363605 = 2131363605;
    public static int id2131363610 = 2131363610;
    public static int priceText = 2131363612;
    public static int discountText = 2131363616;
    public static int recyclerView = 2131363622;
    public static int id2131363723 = 2131363723;
    public static int textOnlyRecyclerView = 2131363751;
    public static int id2131361901 = 2131361901;
    public static int secondExpandingLayout = 2131363752;
    public static int id2131361952 = 2131361952;
    public static int tryOnInfobox = 2131363762;
    /**
     * titleText is read by two bindings: ProductDetailsContentBinding uses it for its
     * descriptionText view and TextPanelBinding for its titleText view, so changing it affects
     * both.
     */
    public static int titleText = 2131361969;
    public static int firstListItem = 2131362155;
    public static int secondListItem = 2131362158;
    public static int id2131362223 = 2131362223;
    public static int productImage = 2131362225;
    public static int descriptionHeading = 2131362226;
    public static int attributesRecyclerView = 2131362227;
    public static int id2131362288 = 2131362288;
    public static int toolbar = 2131362306;
    public static int divider = 2131362386;
    public static int subtitleText = 2131362443;
    public static int id2131362540 = 2131362540;
    public static int id2131362543 = 2131362543;
    public static int id2131362579 = 2131362579;
    /**
     * ProductDetailsFragmentBinding requires an EditText at this id.
     */
    public static int editText = 2131362581;
    public static int id2131362583 = 2131362583;
    public static int id2131362606 = 2131362606;
    public static int id2131362632 = 2131362632;
    public static int id2131362633 = 2131362633;
    public static int guideline = 2131362682;
    public static int id2131362693 = 2131362693;
    public static int id2131362820 = 2131362820;
    public static int loadingView = 2131362855;
    public static int recommendationsTitle = 2131362882;

    /**
     * From here on, values are copied from the R.id class when this class initializes, instead of
     * coming from literals.
     */
    public static int appBar = R.id.appBar;
    public static int backButton = R.id.backButton;
    public static int collapsingToolbar = R.id.collapsingToolbar;
    public static int coordinator = R.id.coordinator;
    public static int detailsInclude = R.id.detailsInclude;
    public static int errorView = R.id.errorView;
    public static int favoritesHeart = R.id.favoritesHeart;
    public static int featuredProducts = R.id.featuredProducts;
    public static int floatingAddToCart = R.id.floatingAddToCart;
    public static int flowHelper = R.id.flowHelper;
    public static int logo = R.id.logo;
    public static int productGallery = R.id.productGallery;
    public static int productInfoContainer = R.id.productInfoContainer;
    public static int progressBar = R.id.progressBar;
    public static int scrollView = R.id.scrollView;
    public static int shareButton = R.id.shareButton;
    public static int stickers = R.id.stickers;
    public static int title = R.id.title;
    public static int tooltip = R.id.tooltip;
}
