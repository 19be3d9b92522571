/*
 * Holds view IDs for the home screen as non-final static ints. HomeFragmentBinding looks up the
 * refresh layout, infobox, fragment container, header and toolbar IDs, and HomeShimmerBinding
 * looks up contentLayout and the placeholders.
 */
package eu.welsalor.mobile.features.home;

public final class HomeIds {
  public static int refreshLayout = 2131362709;

  public static int infobox = 2131362752;

  public static int fragmentContainer = 2131362926;

  public static int errorLayout = 2131363467;

  public static int headerView = 2131363518;

  public static int contentLayout = 2131363520;

  public static int toolbar = 2131363720;

  /**
   * HomeShimmerBinding.bind checks these thirteen placeholders in order 1 to 13, and the first one
   * absent is named in its exception.
   */
  public static int shimmerPlaceholder1 = 2131363906;

  public static int shimmerPlaceholder2 = 2131363907;

  public static int shimmerPlaceholder3 = 2131363908;

  public static int shimmerPlaceholder4 = 2131363909;

  public static int shimmerPlaceholder5 = 2131363910;

  public static int shimmerPlaceholder6 = 2131363911;

  public static int shimmerPlaceholder7 = 2131363912;

  public static int shimmerPlaceholder8 = 2131363913;

  public static int shimmerPlaceholder9 = 2131363914;

  public static int shimmerPlaceholder10 = 2131363915;

  public static int shimmerPlaceholder11 = 2131363916;

  public static int shimmerPlaceholder12 = 2131363917;

  public static int shimmerPlaceholder13 = 2131363918;
}
