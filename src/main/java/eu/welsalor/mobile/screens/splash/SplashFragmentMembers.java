/*
 * Two static setters that write MainNavigator and MarketSplashNavigator, both from
 * usecase.navigation, into the fragment's mainNavigator and marketSplashNavigator fields.
 */
package eu.welsalor.mobile.screens.splash;

import eu.welsalor.mobile.usecase.navigation.MainNavigator;
import eu.welsalor.mobile.usecase.navigation.MarketSplashNavigator;

public final class SplashFragmentMembers {

  public static void injectNavigationHandler(SplashFragment fragment,
      MainNavigator navigator) {
    fragment.mainNavigator = navigator;
  }

  public static void injectNavigator(SplashFragment fragment, MarketSplashNavigator navigator) {
    fragment.marketSplashNavigator = navigator;
  }
}
