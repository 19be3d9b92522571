/*
 * Holds the view ids that BottomTabsBinding.bind looks up one by one, one for each tab icon,
 * counter, container or divider. The fields are static but not final, so each value is read from
 * here at run time.
 */
package eu.welsalor.mobile.features.bottomtabs;

public final class BottomTabsIds {
  public static int firstTabIcon = 2131362112;

  public static int firstTabCounter = 2131362120;

  public static int secondTabIcon = 2131362126;

  public static int centerTabContainer = 2131362544;

  public static int thirdTabIcon = 2131362545;

  public static int fourthTabIcon = 2131362546;

  public static int fourthTabCounter = 2131362548;

  public static int fifthTabIcon = 2131362707;

  public static int fifthTabDivider = 2131362977;

  public static int sixthTabIcon = 2131363297;

  public static int seventhTabIcon = 2131363298;

}
