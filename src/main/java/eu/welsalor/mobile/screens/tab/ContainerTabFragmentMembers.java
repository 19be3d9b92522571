/*
 * Sets mainNavigator using the MainNavigator type from navigation.navigators.internal, with no
 * null check.
 */
package eu.welsalor.mobile.screens.tab;

import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator;

public final class ContainerTabFragmentMembers {

  public static void injectNavigator(ContainerTabFragment fragment, MainNavigator navigator) {
    fragment.mainNavigator = navigator;
  }
}
