/*
 * Holds layout ids as non-final static ints. The first seven are fixed literals, and the rest copy
 * R.layout fields when the class initializes. Any code may reassign them.
 */
package eu.welsalor.mobile.features.clubandprofile;

// Layout resource ids of this feature.
public final class ClubAndProfileLayoutIds {
  public static int club_row_layout = 2131558462;
  public static int item_contour = 2131558525;
  public static int item_contour_gold = 2131558526;
  public static int club_section = 2131558842;
  public static int contour_error = 2131558845;
  public static int club_footer_layout = 2131558850;
  public static int item_orders_contour = 2131558914;
  public static int errorScrollLayout = R.layout.error_scroll_layout;
  public static int profile_data = R.layout.profile_data;
  public static int returnsFragment = R.layout.returns_fragment;
  public static int userProfileForm = R.layout.user_profile_form;
}
