/*
 * Holds the layout resource ids that the binding classes inflate, some as literal integers and
 * some read from this package's R.layout constants.
 */
package eu.welsalor.mobile.esizeme;

public final class LayoutIds {
  /**
   * Literal values are not tied to R, so a changed id in R is not reflected here; listItemLayout
   * and buttonRowLayout feed ListItemBinding.inflate and ButtonRowBinding.inflate.
   */
  public static int layout2131558536 = 2131558536;

  public static int layout2131558557 = 2131558557;

  public static int layout2131558559 = 2131558559;

  public static int layout2131558597 = 2131558597;

  public static int listItemLayout = 2131558606;

  public static int buttonRowLayout = 2131558610;

  public static int layout2131558820 = 2131558820;

  public static int layout2131558853 = 2131558853;

  public static int layout2131558854 = 2131558854;

  public static int layout2131558856 = 2131558856;

  public static int layout2131558874 = 2131558874;

  public static int layout2131558928 = 2131558928;

  public static int layout2131558929 = 2131558929;

  /**
   * welcomeFragment is read from R.layout.action_buttons, not from a layout with a matching name.
   */
  public static int welcomeFragment = R.layout.action_buttons;

  public static int buttonItem = R.layout.button_item;

  public static int fitscreenFragment = R.layout.fitscreen_fragment;

  public static int imageTextItem = R.layout.image_text_item;

  public static int scans_list_fragment = R.layout.scans_list_fragment;

  public static int smsVerificationFragment = R.layout.sms_verification_fragment;
}
