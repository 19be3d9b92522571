/*
 * Holds int ids for the cart screens in two kinds. The first kind is literal numbers in the cartId
 * and cartRes groups. The second kind is values read from same-named R.id entries. Every field is
 * static but not final, so code that uses them reads the current value from this class at run time
 * instead of inlining a constant. Any assignment elsewhere would therefore change what every later
 * reader sees.
 */
package eu.welsalor.mobile.features.cart;

public final class CartIds {
  /**
   * The literal groups are written out by hand and do not follow later changes to R. Only the R.id
   * fields further down pick up new values, and they do so when this class initializes.
   */
  public static int cartIdA = 2131362613;

  public static int cartIdB = 2131362614;

  public static int cartIdC = 2131362615;

  public static int cartIdD = 2131362624;

  public static int cartIdE = 2131362625;

  public static int cartIdF = 2131362691;

  public static int cartIdG = 2131362750;

  public static int cartIdH = 2131362751;

  public static int cartIdI = 2131362940;

  public static int cartIdJ = 2131362991;

  public static int cartIdK = 2131363165;

  public static int cartIdL = 2131363309;

  public static int cartIdM = 2131363310;

  public static int cartIdN = 2131363346;

  public static int cartIdO = 2131363525;

  public static int cartIdP = 2131363642;

  public static int cartIdQ = 2131363729;

  public static int cartIdR = 2131363730;

  /**
   * As in the cartId group above, these values run in ascending order from cartResA to cartResZ.
   * Keeping that order makes a duplicate or a gap easy to spot when entries are added.
   */
  public static int cartResA = 2131361884;

  public static int cartResB = 2131361885;

  public static int cartResC = 2131361896;

  public static int cartResD = 2131362113;

  public static int cartResE = 2131362114;

  public static int cartResF = 2131362116;

  public static int cartResG = 2131362117;

  public static int cartResH = 2131362118;

  public static int cartResI = 2131362119;

  public static int cartResJ = 2131362121;

  public static int cartResK = 2131362122;

  public static int cartResL = 2131362123;

  public static int cartResM = 2131362124;

  public static int cartResN = 2131362142;

  public static int cartResO = 2131362170;

  public static int cartResP = 2131362192;

  public static int cartResQ = 2131362241;

  public static int cartResR = 2131362306;

  public static int cartResS = 2131362383;

  public static int cartResT = 2131362386;

  public static int cartResU = 2131362436;

  public static int cartResV = 2131362437;

  public static int cartResW = 2131362438;

  public static int cartResX = 2131362439;

  public static int cartResY = 2131362457;

  public static int cartResZ = 2131362463;

  /**
   * From here on, each field copies the R.id entry with the same name. It is read once, when this
   * class is first used, and can then only change by assignment.
   */
  public static int applyButton = R.id.applyButton;

  public static int bottomSeparator = R.id.bottomSeparator;

  public static int cartContentLayout = R.id.cartContentLayout;

  public static int cartList = R.id.cartList;

  public static int cartNumberItem = R.id.cartNumberItem;

  public static int cartTitle = R.id.cartTitle;

  public static int checkoutButton = R.id.checkoutButton;

  public static int closeButton = R.id.closeButton;

  public static int codeInput = R.id.codeInput;

  public static int codeLayout = R.id.codeLayout;

  /**
   * The name and its R.id entry match exactly, long as it is, so a rename must change both sides.
   */
  public static int pasteClubCardNumberTextView = R.id.pasteClubCardNumberTextView;

  public static int container = R.id.container;

  public static int contentLayout = R.id.contentLayout;

  public static int discountsList = R.id.discountsList;

  public static int divider = R.id.divider;

  public static int emptyCartView = R.id.emptyCartView;

  public static int emptyInfoView = R.id.emptyInfoView;

  public static int emptyStateButton = R.id.emptyStateButton;

  public static int emptyStateDescription = R.id.emptyStateDescription;

  public static int emptyStateIcon = R.id.emptyStateIcon;

  public static int emptyStateTitle = R.id.emptyStateTitle;

  public static int freeProductsView = R.id.freeProductsView;

  public static int infoBox = R.id.infoBox;

  public static int infoItem = R.id.infoItem;

  public static int infoView = R.id.infoView;

  public static int moreItem = R.id.moreItem;

  public static int orderItemsList = R.id.orderItemsList;

  public static int priceGuideline = R.id.priceGuideline;

  public static int priceLabel = R.id.priceLabel;

  public static int priceSubtitle = R.id.priceSubtitle;

  public static int priceView = R.id.priceView;

  public static int productList = R.id.productList;

  public static int productListDivider = R.id.productListDivider;

  public static int productListLabel = R.id.productListLabel;

  public static int progressBar = R.id.progressBar;

  public static int promoCodeLabel = R.id.promoCodeLabel;

  public static int promoCodeTopLabel = R.id.promoCodeTopLabel;

  public static int refreshLayout = R.id.refreshLayout;

  public static int summaryView = R.id.summaryView;

  public static int swipeToDeleteView = R.id.swipeToDeleteView;

  public static int toolbar = R.id.toolbar;

  public static int totalLabel = R.id.totalLabel;

  /**
   * The one field in upper case. It reads R.id.quantityConfirmButton, whose name differs from the
   * field, so search for both spellings when tracing uses.
   */
  public static int QUANTITY_CONFIRM_BUTTON = R.id.quantityConfirmButton;
}
