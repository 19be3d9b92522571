/*
 * Supplies the view IDs that the three order item bindings look up. Each bind method names a
 * missing view by the resource name of its ID here.
 */
package eu.welsalor.mobile.view.list.orderitem;

// View IDs used by the order item layouts.
public final class OrderItemIds {
  public static int button = 2131361900;

  /**
   * OrderItemBinding stores the view found with this ID in its container field.
   */
  public static int contentLayout = 2131362271;

  public static int image = 2131362338;

  public static int favoritesHeart = 2131362549;

  public static int fitRating = 2131362595;

  public static int frame = 2131362778;

  public static int title = 2131362970;

  /**
   * OrderItemDetailBinding stores the view found with this ID in its title field, rather than
   * using the title ID above.
   */
  public static int headerText = 2131362997;

  public static int subtitle = 2131362998;

  /**
   * Used by OrderItemDetailBinding, while OrderItemFooterBinding uses dividerView; both keep the
   * view in a field named divider.
   */
  public static int divider = 2131363011;

  public static int dividerView = 2131363012;

  public static int productImage = 2131363212;

  public static int prices = 2131363256;

  public static int group = 2131363265;

  public static int overlay = 2131363329;

  public static int icon = 2131363481;

  public static int label = 2131363482;

  public static int quantity = 2131363483;

  public static int detailLayout = 2131363484;

  public static int thumb = 2131363485;

  public static int caption = 2131363486;

  public static int size = 2131363487;

  public static int footerLayout = 2131363488;

  public static int sticker = 2131363574;
}
