/*
 * Holds the one layout id that BottomTabsBinding.inflate inflates into its parent.
 */
package eu.welsalor.mobile.features.bottomtabs;

public final class BottomTabsLayoutIds {
  public static int bottomTabsLayout = 2131558447;

}
