/*
 * Collects the view ids that the binding classes look up with ViewBindings.findChildViewById, and
 * whose resource names they report when a lookup fails. The fields are public, static and not
 * final, so reassigning one changes what every later bind call searches for. The literal entries
 * come first and the R.id references come last.
 */
package eu.welsalor.mobile.esizeme;

public final class ViewIds {
  /**
   * loadingView is shared: FindScanStoreBinding binds it to a LoadingView, while WebPageBinding
   * binds the same id to a FrameLayout field named loadingFrame, so each layout must hold a view
   * of the type its binding expects under this id.
   */
  public static int loadingView = 2131362855;

  public static int titleText = 2131362970;

  public static int messageText = 2131363204;

  public static int phoneNumberView = 2131363211;

  public static int viewId2131363224 = 2131363224;

  public static int viewId2131363304 = 2131363304;

  public static int viewId2131363305 = 2131363305;

  public static int viewId2131363348 = 2131363348;

  public static int priceText = 2131363405;

  public static int subtitleText = 2131363406;

  public static int dateText = 2131363407;

  public static int viewId2131363414 = 2131363414;

  public static int viewId2131363415 = 2131363415;

  public static int viewId2131363416 = 2131363416;

  public static int viewId2131363502 = 2131363502;

  public static int viewId2131363510 = 2131363510;

  public static int totalText = 2131363555;

  /**
   * titleLabel, subtitleLabel and actionButton are the three children ButtonRowBinding requires;
   * contentLayout, searchField and storesList are required by FindScanStoreBinding.
   */
  public static int titleLabel = 2131363612;

  public static int contentLayout = 2131363614;

  public static int subtitleLabel = 2131363616;

  public static int actionButton = 2131363618;

  public static int searchField = 2131363620;

  public static int storesList = 2131363622;

  public static int viewId2131363707 = 2131363707;

  /**
   * WebPageBinding uses pageToolbar for its toolbar field, while FindScanStoreBinding and
   * PhoneConfirmationFragmentBinding use the separate toolbar id below.
   */
  public static int pageToolbar = 2131363720;

  public static int webView = 2131363946;

  public static int viewId2131361897 = 2131361897;

  public static int viewId2131363951 = 2131363951;

  public static int viewId2131361898 = 2131361898;

  public static int viewId2131361970 = 2131361970;

  /**
   * barrier is looked up by both ListItemBinding and WebPageBinding, and each expects a Barrier.
   */
  public static int barrier = 2131362011;

  public static int linkButton = 2131362148;

  public static int viewId2131362162 = 2131362162;

  public static int viewId2131362163 = 2131362163;

  public static int viewId2131362168 = 2131362168;

  public static int viewId2131362192 = 2131362192;

  public static int primaryButton = 2131362238;

  public static int labelText = 2131362299;

  public static int toolbar = 2131362306;

  public static int contentFrame = 2131362310;

  public static int viewId2131362347 = 2131362347;

  public static int viewId2131362387 = 2131362387;

  public static int iconImage = 2131362420;

  public static int viewId2131362468 = 2131362468;

  public static int viewId2131362578 = 2131362578;

  public static int viewId2131362621 = 2131362621;

  public static int valueText = 2131362634;

  public static int viewId2131362693 = 2131362693;

  public static int viewId2131362732 = 2131362732;

  public static int detailsView = 2131362734;

  public static int viewId2131362746 = 2131362746;

  public static int viewId2131362749 = 2131362749;

  public static int summaryText = 2131362766;

  /**
   * From here on the values come from R.id in this package, so they take the resource ids fixed at
   * build time instead of literals.
   */
  public static int captionText = R.id.captionText;

  public static int choiceImage = R.id.choiceImage;

  public static int choicesRecyclerView = R.id.choicesRecyclerView;

  public static int descriptionText = R.id.descriptionText;

  public static int detailText = R.id.detailText;

  public static int divider = R.id.divider;

  public static int errorLayout = R.id.errorLayout;

  public static int headerText = R.id.headerText;

  public static int headlineText = R.id.headlineText;

  public static int infoText = R.id.infoText;

  public static int itemImage = R.id.itemImage;

  public static int mainImage = R.id.mainImage;

  public static int pinView = R.id.pinView;

  public static int progressBar = R.id.progressBar;

  public static int refreshLayout = R.id.refreshLayout;

  public static int removeScan = R.id.removeScan;

  public static int scansRecyclerView = R.id.scansRecyclerView;

  public static int secondaryImage = R.id.secondaryImage;

  public static int setDefaultScan = R.id.setDefaultScan;

  public static int statusImage = R.id.statusImage;

  public static int toolbarMenuItem = R.id.toolbarMenuItem;
}
